package com.dalnebex.presentation.feed2;

final class CountryFormatter extends j.n.d.k_2 implements j.n.c.b_2<String, String> {
   public static final CountryFormatter instance = new CountryFormatter();

   CountryFormatter() {
      super(1);
   }

   /**
    * Prefixes a bullet, so "Canada" becomes "• Canada".
    */
   @Override
   public final String a(String country) {
      return "• " + country;
   }
}

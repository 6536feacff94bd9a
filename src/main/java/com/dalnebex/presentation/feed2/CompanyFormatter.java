package com.dalnebex.presentation.feed2;

final class CompanyFormatter extends j.n.d.k_2 implements j.n.c.b_2<String, String> {
   public static final CompanyFormatter instance = new CompanyFormatter();

   CompanyFormatter() {
      super(1);
   }

   /**
    * Prefixes a bullet, so "Studio One" becomes "• Studio One".
    */
   @Override
   public final String a(String company) {
      return "• " + company;
   }
}

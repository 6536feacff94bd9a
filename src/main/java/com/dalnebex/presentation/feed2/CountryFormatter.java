/*
 * Wraps a country name as a bullet item, "• " + name, for the country list joined in
 * ShowDetailHolder.
 */
package com.dalnebex.presentation.feed2;

final class CountryFormatter extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<String, String> {
   public static final CountryFormatter instance = new CountryFormatter();

   CountryFormatter() {
      super(1);
   }

   @Override
   public final String invoke(String country) {
      return "• " + country;
   }
}

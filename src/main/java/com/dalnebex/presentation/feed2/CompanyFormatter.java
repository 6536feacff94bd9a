/*
 * Wraps a company name as a bullet item, "• " + name, for the company list joined in
 * ShowDetailHolder.
 */
package com.dalnebex.presentation.feed2;

final class CompanyFormatter extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<String, String> {
   public static final CompanyFormatter instance = new CompanyFormatter();

   CompanyFormatter() {
      super(1);
   }

   @Override
   public final String invoke(String company) {
      return "• " + company;
   }
}

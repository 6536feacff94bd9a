/*
 * Lets a Kotlin Function1 act as an RxJava Function, so HomePresenter can map each emitted
 * HomeScreen through it.
 */
package com.dalnebex.presentation.home;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MapFunctionAdapter implements Function {
   private final Function1 function;

   MapFunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}

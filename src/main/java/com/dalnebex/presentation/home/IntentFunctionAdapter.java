/*
 * Adapts a Kotlin function from view to Observable into the bind method that HomePresenter passes
 * to intent as a method reference.
 */
package com.dalnebex.presentation.home;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class IntentFunctionAdapter {
   private final Function1 function;

   IntentFunctionAdapter(Function1 function) {
      this.function = function;
   }

   public final Observable bind(MvpView view) {
      return (Observable)this.function.invoke(view);
   }
}

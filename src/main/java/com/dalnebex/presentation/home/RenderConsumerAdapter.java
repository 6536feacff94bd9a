/*
 * Exposes a Kotlin two-argument function as an accept method that HomePresenter hands to
 * subscribeViewState, passing the view and state through unchanged.
 */
package com.dalnebex.presentation.home;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;

final class RenderConsumerAdapter {
   private final Function2 function;

   public void accept(MvpView view, Object viewState) {
      this.function.invoke(view, viewState);
   }

   RenderConsumerAdapter(Function2 function) {
      this.function = function;
   }
}

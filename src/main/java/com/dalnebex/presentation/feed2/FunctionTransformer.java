package com.dalnebex.presentation.feed2;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function reference to Mosby's ViewIntentBinder.
final class FunctionTransformer implements MviBasePresenter.ViewIntentBinder {
  private final Function1 function;

  FunctionTransformer(Function1 function) {
    this.function = function;
  }

  /**
   * The function must return an Observable for this view; anything else fails the cast with
   * ClassCastException.
   */
  @Override
  public final Observable bind(MvpView view) {
    return (Observable)this.function.invoke(view);
  }
}

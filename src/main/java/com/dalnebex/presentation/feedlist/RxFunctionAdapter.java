/*
 * Adapts a Kotlin Function1 to Mosby's ViewIntentBinder. bind returns the function's result for
 * the view cast to Observable, so any other result type throws ClassCastException.
 */
package com.dalnebex.presentation.feedlist;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class RxFunctionAdapter implements MviBasePresenter.ViewIntentBinder {
    private final Function1 function;

    RxFunctionAdapter(Function1 function) {
        this.function = function;
    }

    public final Observable bind(MvpView view) {
        return (Observable)this.function.invoke(view);
    }
}

package com.dalnebex.presentation.search;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * The wrapped function must return an Observable, or the cast fails.
 */
final class SecondObservableFunctionAdapter implements MviBasePresenter.ViewIntentBinder {
    private final Function1 function;

    SecondObservableFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Observable bind(MvpView view) {
        return (Observable) this.function.invoke(view);
    }
}

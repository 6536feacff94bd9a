package com.dalnebex.presentation.search;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * The wrapped function must return an Observable, or the cast fails. Mosby's ViewIntentBinder is a
 * protected interface of the presenter, which passes bind as a method reference.
 */
final class ObservableFunctionAdapter {
    private final Function1 function;

    ObservableFunctionAdapter(Function1 function) {
        this.function = function;
    }

    public final Observable bind(MvpView view) {
        return (Observable) this.function.invoke(view);
    }
}

/*
 * Wraps a one-argument function that takes a view and returns its intent Observable;
 * CreditsPresenter passes bind to intent to read tab changes.
 */
package com.dalnebex.presentation.credits;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class CreditsObservableAdapter {
    private final Function1 function;

    CreditsObservableAdapter(Function1 function1) {
        this.function = function1;
    }

    public final Observable bind(MvpView p1) {
        return (Observable) this.function.invoke(p1);
    }
}

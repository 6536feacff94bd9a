package com.dalnebex.presentation.celeb;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to Mosby's ViewIntentBinder (a protected interface of the
 * presenter, which takes bind as a method reference). The function must return an Observable, or a
 * ClassCastException is thrown.
 */
final class ReactiveFunctionWrapper {

    private final Function1 function;

    ReactiveFunctionWrapper(Function1 function) {
        this.function = function;
    }

    public final Observable bind(MvpView input) {
        return (Observable) function.invoke(input);
    }
}

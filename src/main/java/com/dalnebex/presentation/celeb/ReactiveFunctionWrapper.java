package com.dalnebex.presentation.celeb;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to this interface. The function must return an Observable,
 * or a ClassCastException is thrown.
 */
final class ReactiveFunctionWrapper implements MviBasePresenter.ViewIntentBinder {

    private final Function1 function;

    ReactiveFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Observable bind(MvpView input) {
        return (Observable) function.invoke(input);
    }
}

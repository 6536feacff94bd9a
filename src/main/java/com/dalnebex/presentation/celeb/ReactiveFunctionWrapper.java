package com.dalnebex.presentation.celeb;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to this interface. The function must return an Observable,
 * or a ClassCastException is thrown.
 */
final class ReactiveFunctionWrapper implements e.h.b.d.c_2.c_3 {

    private final Function1 function;

    ReactiveFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Observable a(e.h.b.e.b_2 input) {
        return (Observable) function.invoke(input);
    }
}

package com.dalnebex.presentation.search;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The wrapped function's result is handed to Intrinsics.checkExpressionValueIsNotNull and not
 * returned. Mosby's ViewStateConsumer is a protected interface of the presenter, which passes
 * accept as a method reference.
 */
final class ConsumerFunctionAdapter {
    private final Function2 function;

    ConsumerFunctionAdapter(Function2 function) {
        this.function = function;
    }

    public final void accept(MvpView view, Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(view, obj), "invoke(...)");
    }
}

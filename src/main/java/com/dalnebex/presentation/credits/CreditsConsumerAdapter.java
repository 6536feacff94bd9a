/*
 * Wraps a two-argument Kotlin function so a view and a state can be passed through accept;
 * CreditsPresenter gives accept to subscribeViewState to render each state.
 */
package com.dalnebex.presentation.credits;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class CreditsConsumerAdapter {
    private final Function2 function;

    CreditsConsumerAdapter(Function2 function2) {
        this.function = function2;
    }

    public final void accept(MvpView p1, Object p2) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(p1, p2), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin Function2 to Mosby's ViewStateConsumer. accept calls the function with the view
 * and the state, discards the result, and throws if that result is null.
 */
package com.dalnebex.presentation.feedlist;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class RxBiConsumerAdapter implements MviBasePresenter.ViewStateConsumer {
    private final Function2 function;

    RxBiConsumerAdapter(Function2 function) {
        this.function = function;
    }

    public final void accept(MvpView view, Object viewState) {
        Object obj = this.function.invoke(view, viewState);
        Intrinsics.checkExpressionValueIsNotNull(obj, "invoke(...)");
    }
}

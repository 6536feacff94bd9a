/*
 * Holds the state a presenter starts from; BaseMviController.createPresenter sets it through
 * setInitialViewState before handing the presenter over, and getInitialViewState throws an
 * uninitialized-property error if it is read earlier.
 */
package com.dalnebex.presentation.mvi;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMviPresenter<V extends MviView<? extends VS>, VS extends ViewState> extends MviBasePresenter<V, VS> {
    public final VS getInitialViewState() {
        VS state = this.initialViewState;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialViewState");
            throw null;
        } else {
            return state;
        }
    }

    public final void setInitialViewState(VS state) {
        Intrinsics.checkParameterIsNotNull(state, "<set-?>");
        this.initialViewState = state;
    }

    public VS initialViewState;
}

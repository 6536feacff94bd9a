package com.dalnebex.presentation.mvi;

import j.n.d.j_2;

/**
 * The controller sets the initial state before it hands out the presenter. Reading it earlier
 * throws.
 */
public abstract class BaseMviPresenter<V extends MviView<? extends VS>, VS extends ViewState> extends e.h.b.d.c_2<V, VS> {
    public final VS getInitialViewState() {
        VS state = this.initialViewState;
        if (state == null) {
            j_2.c("initialViewState");
            throw null;
        } else {
            return state;
        }
    }

    public final void setInitialViewState(VS state) {
        j_2.b(state, "<set-?>");
        this.initialViewState = state;
    }

    public VS initialViewState;
}

package com.dalnebex.presentation.mvi;

import app.util.ViewExtensionsKt;

import com.dalnebex.presentation.cards.Mapper;

import j.n.d.j_2;

/**
 * Applies one partial change to the previous state to get the next one. It logs the time taken and
 * the change and result.
 */
public final class StateReducer<VS extends ViewState> implements h.a.t.b_2<VS, Mapper<VS>, VS> {
    @Override
    public VS a(VS previousState, Mapper<VS> partialChanges) {
        j_2.b(previousState, "previousState");
        j_2.b(partialChanges, "partialChanges");
        Object newState = ViewExtensionsKt.logElapsedTime("State change " + partialChanges.getClass() + " took: ", new j.n.c.a() {
            @Override
            public final ViewState a() {
                // The cast assumes transform returns the same state type it was given.
                return (ViewState) partialChanges.transform(previousState);
            }
        });
        p.a.a.b("partialChanges: " + partialChanges);
        p.a.a.b("newState:       " + newState);
        return (VS) newState;
    }
}

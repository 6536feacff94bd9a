package com.dalnebex.presentation.search;

import j.n.c.b_2;

/**
 * The wrapped function must return an h.a.h_2, or the cast fails.
 */
final class SecondObservableFunctionAdapter implements e.h.b.d.c_2.c_3 {
    private final b_2 function;

    SecondObservableFunctionAdapter(b_2 function) {
        this.function = function;
    }

    @Override
    public final h.a.h_2 a(e.h.b.e.b_2 view) {
        return (h.a.h_2) this.function.a(view);
    }
}

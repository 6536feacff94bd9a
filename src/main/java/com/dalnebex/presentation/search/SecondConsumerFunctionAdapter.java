package com.dalnebex.presentation.search;

import j.n.c.c_2;
import j.n.d.j_2;

/**
 * The wrapped function's result is handed to j_2.a and not returned.
 */
final class SecondConsumerFunctionAdapter implements e.h.b.d.c_2.d_2 {
    private final c_2 function;

    SecondConsumerFunctionAdapter(c_2 function) {
        this.function = function;
    }

    @Override
    public final void a(e.h.b.e.b_2 view, Object obj) {
        j_2.a(this.function.a(view, obj), "invoke(...)");
    }
}

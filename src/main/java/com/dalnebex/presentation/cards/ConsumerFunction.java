package com.dalnebex.presentation.cards;

// Adapts a Kotlin function to an Rx consumer.
final class ConsumerFunction implements h.a.t.e_2 {
    private final j.n.c.b_2 action;

    ConsumerFunction(j.n.c.b_2 action) {
        this.action = action;
    }

    @Override
    public final void a(Object obj) {
        // The return value of the function is not passed on; only its effect matters.
        j.n.d.j_2.a(this.action.a(obj), "invoke(...)");
    }
}

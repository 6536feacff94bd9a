package com.dalnebex.presentation.cards;

// Adapts a Kotlin function to an Rx consumer.
final class SubscriberFunction implements h.a.t.e_2 {
    private final j.n.c.b_2 action;

    SubscriberFunction(j.n.c.b_2 action) {
        this.action = action;
    }

    @Override
    public final void a(Object obj) {
        // Whatever the function returns is dropped after the call.
        j.n.d.j_2.a(this.action.a(obj), "invoke(...)");
    }
}

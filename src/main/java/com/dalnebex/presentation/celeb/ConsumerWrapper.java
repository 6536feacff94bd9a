package com.dalnebex.presentation.celeb;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin two-argument function to this interface, passing both arguments through
 * unchanged.
 */
final class ConsumerWrapper implements e.h.b.d.c_2.d_2 {

    private final Function2 consumer;

    ConsumerWrapper(Function2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void a(e.h.b.e.b_2 input, Object value) {
        consumer.invoke(input, value);
    }
}

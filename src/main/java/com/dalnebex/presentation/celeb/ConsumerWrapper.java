package com.dalnebex.presentation.celeb;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin two-argument function to Mosby's ViewStateConsumer (a protected interface of the
 * presenter, which takes accept as a method reference), passing both arguments through unchanged.
 */
final class ConsumerWrapper {

    private final Function2 consumer;

    ConsumerWrapper(Function2 consumer) {
        this.consumer = consumer;
    }

    public final void accept(MvpView input, Object value) {
        consumer.invoke(input, value);
    }
}

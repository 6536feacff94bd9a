package com.dalnebex.presentation.celeb;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin two-argument function to this interface, passing both arguments through
 * unchanged.
 */
final class ConsumerWrapper implements MviBasePresenter.ViewStateConsumer {

    private final Function2 consumer;

    ConsumerWrapper(Function2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(MvpView input, Object value) {
        consumer.invoke(input, value);
    }
}

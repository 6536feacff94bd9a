/*
 * Maps every Unit from an initial-load or retry intent to the INITIAL page action, through one
 * shared stateless instance.
 */
package com.dalnebex.presentation.feed;

import io.reactivex.functions.Function;
import kotlin.Unit;

final class InitialActionMapper<T, R> implements Function<Unit, FeedPresenter.PageAction> {
    public static final InitialActionMapper INSTANCE = new InitialActionMapper<>();

    InitialActionMapper() {
    }

    @Override
    public final FeedPresenter.PageAction apply(Unit unit) {
        return FeedPresenter.PageAction.INITIAL;
    }
}

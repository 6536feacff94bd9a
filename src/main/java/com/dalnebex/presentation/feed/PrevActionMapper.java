/*
 * Maps every Unit from a previous-page or retry intent to the PREV page action, through one shared
 * stateless instance.
 */
package com.dalnebex.presentation.feed;

import io.reactivex.functions.Function;
import kotlin.Unit;

final class PrevActionMapper<T, R> implements Function<Unit, FeedPresenter.PageAction> {
    public static final PrevActionMapper INSTANCE = new PrevActionMapper<>();

    PrevActionMapper() {
    }

    @Override
    public final FeedPresenter.PageAction apply(Unit unit) {
        return FeedPresenter.PageAction.PREV;
    }
}

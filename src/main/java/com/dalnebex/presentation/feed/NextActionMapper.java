/*
 * Maps every Unit from a next-page or retry intent to the NEXT page action, through one shared
 * stateless instance.
 */
package com.dalnebex.presentation.feed;

import io.reactivex.functions.Function;
import kotlin.Unit;

final class NextActionMapper<T, R> implements Function<Unit, FeedPresenter.PageAction> {
    public static final NextActionMapper INSTANCE = new NextActionMapper<>();

    NextActionMapper() {
    }

    @Override
    public final FeedPresenter.PageAction apply(Unit unit) {
        return FeedPresenter.PageAction.NEXT;
    }
}

package com.dalnebex.presentation.feed;

import com.dalnebex.domain.interactor.feed.FeedStateChanges;

import io.reactivex.functions.Function;

/**
 * Wraps a position Integer in a PositionChanged state change. It holds no state, so the single
 * INSTANCE is shared.
 */
final class PositionChangeMapper<T, R> implements Function<Integer, FeedStateChanges.PositionChanged<T>> {
    public static final PositionChangeMapper INSTANCE = new PositionChangeMapper<>();

    PositionChangeMapper() {
    }

    @Override
    public final FeedStateChanges.PositionChanged<T> apply(Integer num) {
        return new FeedStateChanges.PositionChanged<>(num);
    }
}

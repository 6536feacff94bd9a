/*
 * Wraps each current-position integer from the view in a PositionChanged action, which the
 * presenter merges with page load changes before reduction.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.functions.Function;

final class PositionChangeMapper<T extends BaseItem, R> implements Function<Integer, FeedAction.PositionChanged<T>> {
    public static final PositionChangeMapper INSTANCE = new PositionChangeMapper<>();

    PositionChangeMapper() {
    }

    @Override
    public final FeedAction.PositionChanged<T> apply(Integer num) {
        return new FeedAction.PositionChanged<>(num);
    }
}

/*
 * Pairs a page action with the latest Feed for withLatestFrom; arguments of any other type fail
 * the casts.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class IntentFeedCombiner implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return new Pair<>((FeedPresenter.PageAction) obj, (Feed) obj2);
    }
}

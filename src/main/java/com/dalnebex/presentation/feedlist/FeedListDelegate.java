/*
 * Event streams that a feed-list row delegate exposes as RxJava Subjects. FeedListFragment turns
 * them into presenter intents and click handlers.
 */
package com.dalnebex.presentation.feedlist;

import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;

import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.Triple;

public interface FeedListDelegate<T extends BaseItem> {
    Subject<Integer> getBindEvents();

    Subject<Integer> getNearEndRequests();

    Subject<Integer> getFirstVisibleEvents();

    Subject<Integer> getRetryClicks();

    Subject<FeedItem<T>> getItemClicks();

    Subject<Integer> getIndicatorRetryClicks();

    Subject<Integer> getIndicatorItemClicks();

    Subject<Pair<Feed<T>, Integer>> getFeedPositionEvents();

    /**
     * Each event carries the feed, a position and the clicked view. FeedListFragment drops triples
     * whose position is -1 before handling them.
     */
    Subject<Triple<Feed<T>, Integer, View>> getMoreClicks();
}

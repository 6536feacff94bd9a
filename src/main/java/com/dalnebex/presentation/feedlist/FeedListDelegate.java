package com.dalnebex.presentation.feedlist;

import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Click streams exposed by the row or stack delegate. As PublishSubjects they deliver only events
 * emitted after subscription, so late subscribers miss earlier clicks.
 */
public interface FeedListDelegate<T extends BaseItem> {
    PublishSubject<Integer> moreClicks();

    PublishSubject<Integer> refreshClicks();

    PublishSubject<Integer> headerClicks();

    PublishSubject<Integer> prevPageClicks();

    PublishSubject<FeedItem<T>> feedItemClicks();

    PublishSubject<Integer> nextPageClicks();

    PublishSubject<Integer> retryClicks();

    PublishSubject<Pair<Feed<T>, Integer>> feedPositionClicks();

    PublishSubject<Triple<Feed<T>, Integer, View>> feedViewClicks();
}

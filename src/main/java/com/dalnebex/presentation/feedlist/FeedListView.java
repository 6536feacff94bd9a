package com.dalnebex.presentation.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feedlist.FeedListState;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Intents the presenter reads from the view. FeedListFragment backs each one with a
 * FeedListDelegate stream, except initial loads, which are a single emission.
 */
public interface FeedListView<T extends BaseItem> extends MviView<FeedListState> {
    Observable<Integer> getFeedPositions();

    Observable<Pair<Feed<T>, Integer>> getItemClicks();

    Observable<Unit> getInitialLoads();

    Observable<Integer> getNextPageRequests();

    Observable<Integer> getRefreshClicks();

    Observable<Integer> getRetryClicks();

    Observable<Integer> getScrollEvents();

    Observable<Integer> getVisibleEvents();
}

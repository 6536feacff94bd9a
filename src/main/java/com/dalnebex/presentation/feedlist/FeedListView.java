/*
 * MVI view contract for a feed list. render with FeedListState comes from MviView, and each intent
 * method is an Observable that the presenter subscribes to. intentLoad carries only a signal,
 * while intentCurrentPositionChanges pairs a feed with an Integer.
 */
package com.dalnebex.presentation.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feedlist.FeedListState;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

public interface FeedListView<T extends BaseItem> extends MviView<FeedListState> {
    Observable<Integer> intentLoadInitialPage();

    Observable<Pair<Feed<T>, Integer>> intentCurrentPositionChanges();

    Observable<Unit> intentLoad();

    Observable<Integer> intentLoadNextPage();

    Observable<Integer> intentRetryLoadNextPage();

    Observable<Integer> intentRetryLoadInitialPage();

    Observable<Integer> intentRetryLoadPreviousPage();

    Observable<Integer> intentLoadPreviousPage();
}

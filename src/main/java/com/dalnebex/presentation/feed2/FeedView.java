/*
 * MVI view that renders Feed<T> states and exposes user actions as Observable streams: loading the
 * first page and retrying it, loading the next page and retrying it with the holder attached,
 * scrolls of two panels, position changes and item bindings.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.MviView;
import com.dalnebex.presentation.widget.pager.PanelEvent;

import io.reactivex.Observable;

import kotlin.Unit;

public interface FeedView<T extends BaseItem> extends MviView<Feed<T>> {
    Observable<Unit> intentRetryLoadInitialPage();

    Observable<PanelEvent> intentPrimaryPageScrolls();

    Observable<PanelEvent> intentSecondaryPageScrolls();

    Observable<FeedItemHolder> intentItemViewBinds();

    Observable<Unit> intentLoadNextPage();

    Observable<Integer> intentCurrentPositionChanges();

    Observable<Unit> intentLoadInitialPage();

    Observable<FeedItemHolder> intentRetryLoadNextPage();
}

package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.MviView;
import com.dalnebex.presentation.widget.panel.PanelEvent;

/**
 * Uses Feed<T> as its MviView type argument; each method below exposes one kind of user event.
 */
public interface FeedView<T extends BaseItem> extends MviView<Feed<T>> {
    h.a.h_2<j.j_2> backToTopEvents();

    h.a.h_2<PanelEvent> expandEvents();

    h.a.h_2<PanelEvent> collapseEvents();

    h.a.h_2<FeedItemHolder> itemClickEvents();

    h.a.h_2<j.j_2> loadMoreEvents();

    h.a.h_2<Integer> pageSelectEvents();

    h.a.h_2<j.j_2> refreshEvents();

    h.a.h_2<FeedItemHolder> retryEvents();
}

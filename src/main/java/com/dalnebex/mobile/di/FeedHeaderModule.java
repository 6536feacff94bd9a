package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.HeaderCreator;
import com.dalnebex.domain.model.ListItem;
import com.dalnebex.presentation.credits.FeedViewModeFactory;
import com.dalnebex.presentation.list.ListFeedFragment;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import e.b.a.e_2;

/**
 * Bindings for the list feed: ListFeedFragment as the controller and FeedViewModeFactory as the
 * view mode provider.
 */
public final class FeedHeaderModule {
    // This feed has no header creator
    public final HeaderCreator<ListItem, String> provideHeaderInteractor() {
        // Null is returned on every call, so consumers must handle it.
        return null;
    }

    public final ViewModeProvider bindPresenter(FeedViewModeFactory impl) {
        return impl;
    }

    public final e_2 bindController(ListFeedFragment controller) {
        return controller;
    }
}

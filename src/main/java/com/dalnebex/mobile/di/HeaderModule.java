package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.HeaderCreator;
import com.dalnebex.domain.model.HeaderItem;
import com.dalnebex.presentation.credits.FeedHeaderMapper;
import com.dalnebex.presentation.list.HeaderFeedFragment;
import com.dalnebex.presentation.credits.ListViewModeFactory;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import e.b.a.e_2;

/**
 * Bindings for the header feed; unlike the other feed modules, this one supplies a non-null
 * HeaderCreator.
 */
public final class HeaderModule {
    public final HeaderCreator<HeaderItem, String> provideHeaderInteractor(FeedHeaderMapper headerCreator) {
        // FeedHeaderMapper serves as the HeaderCreator for HeaderItem rows.
        return headerCreator;
    }

    public final ViewModeProvider bindPresenter(ListViewModeFactory impl) {
        return impl;
    }

    public final e_2 bindController(HeaderFeedFragment controller) {
        return controller;
    }
}

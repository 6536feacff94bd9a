package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.presentation.credits.FeedHeaderMapper;
import com.dalnebex.presentation.credits.ShowFeedFragment;
import com.dalnebex.presentation.credits.ListViewModeFactory;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import com.bluelinelabs.conductor.Controller;

/**
 * Bindings for the header feed; unlike the other feed modules, this one supplies a non-null
 * FeedKeyed.
 */
public final class HeaderModule {
    public final FeedKeyed<CrewMember2, String> provideHeaderInteractor(FeedHeaderMapper headerCreator) {
        // FeedHeaderMapper serves as the FeedKeyed for CrewMember2 rows.
        return headerCreator;
    }

    public final ViewModeProvider bindPresenter(ListViewModeFactory impl) {
        return impl;
    }

    public final Controller bindController(ShowFeedFragment controller) {
        return controller;
    }
}

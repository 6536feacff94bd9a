/*
 * Bindings for the credits list feed. The header interactor is always null, FeedViewModeFactory
 * serves as the ViewModeProvider, and ListFeedFragment serves as the Controller, each returned
 * unchanged.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.presentation.credits.FeedViewModeFactory;
import com.dalnebex.presentation.credits.ListFeedFragment;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import com.bluelinelabs.conductor.Controller;

public final class FeedHeaderModule {
    // This feed has no header creator
    public final FeedKeyed<CastMember2, String> provideHeaderInteractor() {
        // Callers get this null as is, since HeaderInteractorFactory adds no null check.
        return null;
    }

    public final ViewModeProvider bindPresenter(FeedViewModeFactory impl) {
        return impl;
    }

    public final Controller bindController(ListFeedFragment controller) {
        return controller;
    }
}

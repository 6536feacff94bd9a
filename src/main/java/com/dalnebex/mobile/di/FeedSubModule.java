/*
 * Bindings for the celebrity feed shown in the feed-package ShowFeedFragment: a null FeedKeyed,
 * CelebFeedViewModeProvider as the ViewModeProvider, and the fragment as the Controller, each
 * returned unchanged.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.presentation.feed.CelebFeedViewModeProvider;
import com.dalnebex.presentation.feed.ShowFeedFragment;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import com.bluelinelabs.conductor.Controller;

public final class FeedSubModule {
    // This feed has no header creator
    public final FeedKeyed<Celebrity, String> provideFeedInteractor() {
        // Every call yields null, so any user of this FeedKeyed must handle null.
        return null;
    }

    public final ViewModeProvider bindFeedPresenter(CelebFeedViewModeProvider impl) {
        return impl;
    }

    public final Controller bindFeedController(ShowFeedFragment controller) {
        return controller;
    }
}

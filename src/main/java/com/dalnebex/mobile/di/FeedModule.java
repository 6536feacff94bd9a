package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.HeaderCreator;
import com.dalnebex.domain.model.Movie;
import com.dalnebex.presentation.feed.MovieFeedViewModeProvider;
import com.dalnebex.presentation.feed.PageFeedFragment;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import e.b.a.e_2;

/**
 * Bindings for the movie feed: PageFeedFragment as the controller and MovieFeedViewModeProvider as
 * the view mode provider.
 */
public final class FeedModule {
    // This feed has no header creator
    public final HeaderCreator<Movie, String> provideFeedInteractor() {
        // Null is returned on every call, so consumers must handle it.
        return null;
    }

    public final ViewModeProvider bindFeedPresenter(MovieFeedViewModeProvider impl) {
        return impl;
    }

    public final e_2 bindFeedController(PageFeedFragment controller) {
        return controller;
    }
}

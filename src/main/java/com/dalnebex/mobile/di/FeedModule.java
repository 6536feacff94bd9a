/*
 * Bindings for the movie feed. Its FeedKeyed is always null, MovieFeedViewModeProvider serves as
 * the ViewModeProvider, and PageFeedFragment serves as the Controller, each returned as passed in.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.feed.MovieFeedViewModeProvider;
import com.dalnebex.presentation.feed.PageFeedFragment;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import com.bluelinelabs.conductor.Controller;

public final class FeedModule {
    // This feed has no header creator
    public final FeedKeyed<Movie2, String> provideFeedInteractor() {
        // FeedInteractorFactory passes this null on unchecked.
        return null;
    }

    public final ViewModeProvider bindFeedPresenter(MovieFeedViewModeProvider impl) {
        return impl;
    }

    public final Controller bindFeedController(PageFeedFragment controller) {
        return controller;
    }
}

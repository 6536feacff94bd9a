/*
 * Exposes FeedModule.provideFeedInteractor as a Dagger Factory. get forwards straight to the
 * module and nothing is cached.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.Movie2;

import dagger.internal.Factory;

/**
 * Supplies the movie feed's FeedKeyed, which FeedModule always returns as null.
 */
public final class FeedInteractorFactory implements Factory<FeedKeyed<Movie2, String>> {
    private final FeedModule module;

    public FeedInteractorFactory(FeedModule module) {
        this.module = module;
    }

    public static FeedInteractorFactory create(FeedModule module) {
        return new FeedInteractorFactory(module);
    }

    public static FeedKeyed<Movie2, String> provideFeedInteractor(FeedModule instance) {
        // There is no checkNotNull here, unlike the controller factories, so the module's null
        // reaches the caller as is.
        return instance.provideFeedInteractor();
    }

    @Override
    public FeedKeyed<Movie2, String> get() {
        return provideFeedInteractor(module);
    }
}

package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.HeaderCreator;
import com.dalnebex.domain.model.Movie;

import dagger.internal.Factory;

/**
 * Supplies the movie feed's HeaderCreator, which FeedModule always returns as null.
 */
public final class FeedInteractorFactory implements Factory<HeaderCreator<Movie, String>> {
    private final FeedModule module;

    public FeedInteractorFactory(FeedModule module) {
        this.module = module;
    }

    public static FeedInteractorFactory create(FeedModule module) {
        return new FeedInteractorFactory(module);
    }

    public static HeaderCreator<Movie, String> provideFeedInteractor(FeedModule instance) {
        // There is no null check here, unlike the other factories, so the null reaches callers.
        return instance.provideFeedInteractor();
    }

    @Override
    public HeaderCreator<Movie, String> get() {
        return provideFeedInteractor(module);
    }
}

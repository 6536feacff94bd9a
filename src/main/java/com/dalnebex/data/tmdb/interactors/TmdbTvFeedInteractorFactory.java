/*
 * Dagger factory for TmdbTvFeedInteractor: each get() pulls a Context from the Provider and
 * returns a new interactor, which parses the genre array again.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmdbTvFeedInteractorFactory implements Factory<TmdbTvFeedInteractor> {
    private final Provider<Context> provider;

    public TmdbTvFeedInteractorFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static TmdbTvFeedInteractorFactory create(Provider<Context> provider) {
        return new TmdbTvFeedInteractorFactory(provider);
    }

    @Override
    public TmdbTvFeedInteractor get() {
        return new TmdbTvFeedInteractor(provider.get());
    }
}

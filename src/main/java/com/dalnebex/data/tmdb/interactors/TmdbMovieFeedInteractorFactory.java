/*
 * Dagger factory for TmdbMovieFeedInteractor: each get() fetches a Context from the Provider and
 * builds a new interactor, which parses the genre array again.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmdbMovieFeedInteractorFactory implements Factory<TmdbMovieFeedInteractor> {
    private final Provider<Context> provider;

    public TmdbMovieFeedInteractorFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static TmdbMovieFeedInteractorFactory create(Provider<Context> provider) {
        return new TmdbMovieFeedInteractorFactory(provider);
    }

    @Override
    public TmdbMovieFeedInteractor get() {
        return new TmdbMovieFeedInteractor(provider.get());
    }
}

/*
 * Supplies TmdbCelebInteractor to Dagger: each get() takes a Context from the held Provider and
 * builds a new interactor, so no instance is cached here.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmdbCelebInteractorFactory implements Factory<TmdbCelebInteractor> {
    private final Provider<Context> provider;

    public TmdbCelebInteractorFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static TmdbCelebInteractorFactory create(Provider<Context> provider) {
        return new TmdbCelebInteractorFactory(provider);
    }

    @Override
    public TmdbCelebInteractor get() {
        return new TmdbCelebInteractor(provider.get());
    }
}

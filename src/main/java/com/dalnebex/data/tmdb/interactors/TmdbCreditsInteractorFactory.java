/*
 * Dagger factory for TmdbCreditsInteractor: each get() asks the Provider for a Context and wraps
 * it in a new interactor, so every injection gets its own instance.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmdbCreditsInteractorFactory implements Factory<TmdbCreditsInteractor> {
    private final Provider<Context> provider;

    public TmdbCreditsInteractorFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static TmdbCreditsInteractorFactory create(Provider<Context> provider) {
        return new TmdbCreditsInteractorFactory(provider);
    }

    @Override
    public TmdbCreditsInteractor get() {
        return new TmdbCreditsInteractor(provider.get());
    }
}

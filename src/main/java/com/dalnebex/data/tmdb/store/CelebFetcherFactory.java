package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.domain.model.Celebrity;

import e.l.a.a.b.a.g.u;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CelebFetcher on every get(); no instance is kept.
 */
public final class CelebFetcherFactory implements Factory<CelebFetcher> {
    private final Provider<u<Celebrity, TmdbCelebRequest>> storeProvider;

    public CelebFetcherFactory(Provider<u<Celebrity, TmdbCelebRequest>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public CelebFetcher get() {
        return new CelebFetcher(this.storeProvider.get());
    }

    public static CelebFetcherFactory create(Provider<u<Celebrity, TmdbCelebRequest>> storeProvider) {
        return new CelebFetcherFactory(storeProvider);
    }
}

/*
 * Builds CelebFetcher instances for dependency injection, pulling the celebrity Store from a
 * Provider each time a fetcher is requested.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.domain.model.Celebrity;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class CelebFetcherFactory implements Factory<CelebFetcher> {
    private final Provider<Store<Celebrity, TmdbCelebRequest>> storeProvider;

    public CelebFetcherFactory(Provider<Store<Celebrity, TmdbCelebRequest>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public CelebFetcher get() {
        // Each call constructs a new fetcher and asks the provider again; whether fetchers share
        // one store depends on how that provider is scoped.
        return new CelebFetcher(this.storeProvider.get());
    }

    public static CelebFetcherFactory create(Provider<Store<Celebrity, TmdbCelebRequest>> storeProvider) {
        return new CelebFetcherFactory(storeProvider);
    }
}

/*
 * Dependency-injection factory that wires a Store of celebrity result pages into new
 * CelebPageFetcher instances; the static create method builds the factory from the store Provider.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.ResultsPage;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class CelebPageFetcherFactory implements Factory<CelebPageFetcher> {
    private final Provider<Store<ResultsPage<Celebrity>, TmdbCelebPageRequest>> storeProvider;

    public CelebPageFetcherFactory(Provider<Store<ResultsPage<Celebrity>, TmdbCelebPageRequest>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public CelebPageFetcher get() {
        // No fetcher is cached here: every get builds a fresh one around whatever store the
        // provider returns at that moment.
        return new CelebPageFetcher(this.storeProvider.get());
    }

    public static CelebPageFetcherFactory create(Provider<Store<ResultsPage<Celebrity>, TmdbCelebPageRequest>> storeProvider) {
        return new CelebPageFetcherFactory(storeProvider);
    }
}

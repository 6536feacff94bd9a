/*
 * Dependency-injection factory that builds TvFetcher instances around a Show Store taken from a
 * Provider.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.domain.model.Show;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvFetcherFactory implements Factory<TvFetcher> {
    private final Provider<Store<Show, TmdbTvRequest>> storeProvider;

    public TvFetcherFactory(Provider<Store<Show, TmdbTvRequest>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public TvFetcher get() {
        // A fresh fetcher is made per call and the provider is asked again each time, so store
        // sharing follows the provider's scope.
        return new TvFetcher(this.storeProvider.get());
    }

    public static TvFetcherFactory create(Provider<Store<Show, TmdbTvRequest>> storeProvider) {
        return new TvFetcherFactory(storeProvider);
    }
}

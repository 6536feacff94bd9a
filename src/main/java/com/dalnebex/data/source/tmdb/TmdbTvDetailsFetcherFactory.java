/*
 * Dagger factory that creates a TmdbTvDetailsFetcher from providers of the TV service and the
 * mapper. Both providers are read inside get(), so every call builds a new fetcher with whatever
 * instances the providers hand out then. create() simply wraps the constructor.
 */
package com.dalnebex.data.source.tmdb;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.dalnebex.data.di.TmdbMapper;

public final class TmdbTvDetailsFetcherFactory implements Factory<TmdbTvDetailsFetcher> {

    private final Provider<com.dravonex.tmdb2.services.TvService> tvServiceProvider;

    private final Provider<TmdbMapper> mapperProvider;

    public TmdbTvDetailsFetcherFactory(Provider<com.dravonex.tmdb2.services.TvService> tvServiceProvider, Provider<TmdbMapper> mapperProvider) {
        this.tvServiceProvider = tvServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbTvDetailsFetcher get() {
        return new TmdbTvDetailsFetcher(tvServiceProvider.get(), mapperProvider.get());
    }

    public static TmdbTvDetailsFetcherFactory create(Provider<com.dravonex.tmdb2.services.TvService> tvServiceProvider, Provider<TmdbMapper> mapperProvider) {
        return new TmdbTvDetailsFetcherFactory(tvServiceProvider, mapperProvider);
    }
}

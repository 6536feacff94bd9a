package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;

/**
 * Builds a TmdbTvDetailsFetcher from the tv service and mapper providers.
 */
public final class TmdbTvDetailsFetcherFactory implements f.b.c_2<TmdbTvDetailsFetcher> {

    private final i.a.a<com.dravonex.tmdb2.services.TvService> tvServiceProvider;

    private final i.a.a<TmdbMapper> mapperProvider;

    public TmdbTvDetailsFetcherFactory(i.a.a<com.dravonex.tmdb2.services.TvService> tvServiceProvider, i.a.a<TmdbMapper> mapperProvider) {
        this.tvServiceProvider = tvServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbTvDetailsFetcher get() {
        // Both providers are read on every get(), and each call returns a new fetcher.
        return new TmdbTvDetailsFetcher(tvServiceProvider.get(), mapperProvider.get());
    }

    public static TmdbTvDetailsFetcherFactory create(i.a.a<com.dravonex.tmdb2.services.TvService> tvServiceProvider, i.a.a<TmdbMapper> mapperProvider) {
        return new TmdbTvDetailsFetcherFactory(tvServiceProvider, mapperProvider);
    }
}

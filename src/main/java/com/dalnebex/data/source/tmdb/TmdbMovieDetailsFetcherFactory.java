package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;

/**
 * Builds a TmdbMovieDetailsFetcher from the service and mapper providers.
 */
public final class TmdbMovieDetailsFetcherFactory implements f.b.c_2<TmdbMovieDetailsFetcher> {

    private final i.a.a<com.dravonex.tmdb2.services.MoviesService> movieServiceProvider;

    private final i.a.a<TmdbMapper> mapperProvider;

    public TmdbMovieDetailsFetcherFactory(i.a.a<com.dravonex.tmdb2.services.MoviesService> movieServiceProvider, i.a.a<TmdbMapper> mapperProvider) {
        this.movieServiceProvider = movieServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbMovieDetailsFetcher get() {
        // Both providers are read on every get(), and each call returns a new fetcher; none is
        // cached.
        return new TmdbMovieDetailsFetcher(movieServiceProvider.get(), mapperProvider.get());
    }

    public static TmdbMovieDetailsFetcherFactory create(i.a.a<com.dravonex.tmdb2.services.MoviesService> movieServiceProvider, i.a.a<TmdbMapper> mapperProvider) {
        return new TmdbMovieDetailsFetcherFactory(movieServiceProvider, mapperProvider);
    }
}

/*
 * Dagger factory that builds a TmdbMovieDetailsFetcher from a movies-service provider and a mapper
 * provider. The providers are stored at construction and read only inside get(), so each get()
 * call yields a new fetcher.
 */
package com.dalnebex.data.source.tmdb;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.dalnebex.data.di.TmdbMapper;

public final class TmdbMovieDetailsFetcherFactory implements Factory<TmdbMovieDetailsFetcher> {

    private final Provider<com.dravonex.tmdb2.services.MoviesService> movieServiceProvider;

    private final Provider<TmdbMapper> mapperProvider;

    public TmdbMovieDetailsFetcherFactory(Provider<com.dravonex.tmdb2.services.MoviesService> movieServiceProvider, Provider<TmdbMapper> mapperProvider) {
        this.movieServiceProvider = movieServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbMovieDetailsFetcher get() {
        // Both providers are queried on every call, so whether fetchers share a service or mapper
        // depends on what the providers hand out.
        return new TmdbMovieDetailsFetcher(movieServiceProvider.get(), mapperProvider.get());
    }

    public static TmdbMovieDetailsFetcherFactory create(Provider<com.dravonex.tmdb2.services.MoviesService> movieServiceProvider, Provider<TmdbMapper> mapperProvider) {
        return new TmdbMovieDetailsFetcherFactory(movieServiceProvider, mapperProvider);
    }
}

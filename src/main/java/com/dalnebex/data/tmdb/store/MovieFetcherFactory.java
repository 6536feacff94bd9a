package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.domain.model.Movie2;

import e.l.a.a.b.a.g.u;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MovieFetcher on every get(); no instance is kept.
 */
public final class MovieFetcherFactory implements Factory<MovieFetcher> {
    private final Provider<u<Movie2, TmdbMovieRequest>> storeProvider;

    public MovieFetcherFactory(Provider<u<Movie2, TmdbMovieRequest>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public MovieFetcher get() {
        return new MovieFetcher(this.storeProvider.get());
    }

    public static MovieFetcherFactory create(Provider<u<Movie2, TmdbMovieRequest>> storeProvider) {
        return new MovieFetcherFactory(storeProvider);
    }
}

/*
 * Dependency-injection factory producing MovieFetcher instances from a Provider of the movie
 * Store.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.domain.model.Movie2;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieFetcherFactory implements Factory<MovieFetcher> {
    private final Provider<Store<Movie2, TmdbMovieRequest>> storeProvider;

    public MovieFetcherFactory(Provider<Store<Movie2, TmdbMovieRequest>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public MovieFetcher get() {
        // The provider is consulted on every get, so each fetcher wraps whatever store it yields;
        // sharing depends on that provider's scope.
        return new MovieFetcher(this.storeProvider.get());
    }

    public static MovieFetcherFactory create(Provider<Store<Movie2, TmdbMovieRequest>> storeProvider) {
        return new MovieFetcherFactory(storeProvider);
    }
}

/*
 * Dagger factory for TmdbMoviePageFetcher that holds five providers: the discover, search, movies
 * and lists services plus the mapper. get() reads each provider and passes the results to the
 * fetcher constructor in that order, so every call makes a new fetcher. create() is a static
 * shortcut to the constructor with the same argument order.
 */
package com.dalnebex.data.source.tmdb;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.dalnebex.data.di.TmdbMapper;

public final class TmdbMoviePageFetcherFactory implements Factory<TmdbMoviePageFetcher> {

    /**
     * Providers are held unresolved, and nothing is taken from them until get() runs.
     */
    private final Provider<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider;
    private final Provider<com.dravonex.tmdb2.services.SearchService> searchServiceProvider;
    private final Provider<com.dravonex.tmdb2.services.MoviesService> moviesServiceProvider;
    private final Provider<com.dravonex.tmdb2.services.ListsService> listsServiceProvider;
    private final Provider<TmdbMapper> mapperProvider;

    public TmdbMoviePageFetcherFactory(
            Provider<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            Provider<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            Provider<com.dravonex.tmdb2.services.MoviesService> moviesServiceProvider,
            Provider<com.dravonex.tmdb2.services.ListsService> listsServiceProvider,
            Provider<TmdbMapper> mapperProvider)
    {
        this.discoverServiceProvider = discoverServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.moviesServiceProvider = moviesServiceProvider;
        this.listsServiceProvider = listsServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbMoviePageFetcher get() {
        // The argument order must match the fetcher constructor: discover, search, movies, lists,
        // mapper. Each provider is read exactly once per get() call.
        return new TmdbMoviePageFetcher(
                discoverServiceProvider.get(),
                searchServiceProvider.get(),
                moviesServiceProvider.get(),
                listsServiceProvider.get(),
                mapperProvider.get()
        );
    }

    /**
     * Same as calling the constructor; no factory instance is cached, so two calls give two
     * factories.
     */
    public static TmdbMoviePageFetcherFactory create(
            Provider<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            Provider<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            Provider<com.dravonex.tmdb2.services.MoviesService> moviesServiceProvider,
            Provider<com.dravonex.tmdb2.services.ListsService> listsServiceProvider,
            Provider<TmdbMapper> mapperProvider)
    {
        return new TmdbMoviePageFetcherFactory(
                discoverServiceProvider,
                searchServiceProvider,
                moviesServiceProvider,
                listsServiceProvider,
                mapperProvider
        );
    }
}

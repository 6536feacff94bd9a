/*
 * Dagger factory for TmdbTvPageFetcher that keeps four providers: the discover, search and TV
 * services plus the mapper. get() resolves all four and builds a new fetcher on each call.
 * create() is a static wrapper over the constructor with the same parameter order.
 */
package com.dalnebex.data.source.tmdb;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.dalnebex.data.di.TmdbMapper;

public final class TmdbTvPageFetcherFactory implements Factory<TmdbTvPageFetcher> {

    /**
     * Providers are stored as given and not read until get().
     */
    private final Provider<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider;
    private final Provider<com.dravonex.tmdb2.services.SearchService> searchServiceProvider;
    private final Provider<com.dravonex.tmdb2.services.TvService> tvServiceProvider;
    private final Provider<TmdbMapper> mapperProvider;

    public TmdbTvPageFetcherFactory(
            Provider<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            Provider<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            Provider<com.dravonex.tmdb2.services.TvService> tvServiceProvider,
            Provider<TmdbMapper> mapperProvider)
    {
        this.discoverServiceProvider = discoverServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.tvServiceProvider = tvServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbTvPageFetcher get() {
        // The order must match the fetcher constructor: discover, search, TV, mapper. Each
        // provider is queried once per call.
        return new TmdbTvPageFetcher(
                discoverServiceProvider.get(),
                searchServiceProvider.get(),
                tvServiceProvider.get(),
                mapperProvider.get()
        );

    }

    /**
     * Equivalent to the constructor; nothing is cached, so two calls give two factories.
     */
    public static TmdbTvPageFetcherFactory create(
            Provider<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            Provider<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            Provider<com.dravonex.tmdb2.services.TvService> tvServiceProvider,
            Provider<TmdbMapper> mapperProvider)
    {
        return new TmdbTvPageFetcherFactory(
                discoverServiceProvider,
                searchServiceProvider,
                tvServiceProvider,
                mapperProvider
        );
    }
}

package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;

/**
 * Builds a TmdbTvPageFetcher from four providers, passed positionally in the fetcher constructor's
 * order.
 */
public final class TmdbTvPageFetcherFactory implements f.b.c_2<TmdbTvPageFetcher> {

    private final i.a.a<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.services.SearchService> searchServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.services.TvService> tvServiceProvider;
    private final i.a.a<TmdbMapper> mapperProvider;

    public TmdbTvPageFetcherFactory(
            i.a.a<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.TvService> tvServiceProvider,
            i.a.a<TmdbMapper> mapperProvider)
    {
        this.discoverServiceProvider = discoverServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.tvServiceProvider = tvServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbTvPageFetcher get() {
        // Each get() reads every provider again and returns a new fetcher.
        return new TmdbTvPageFetcher(
                discoverServiceProvider.get(),
                searchServiceProvider.get(),
                tvServiceProvider.get(),
                mapperProvider.get()
        );

    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static TmdbTvPageFetcherFactory create(
            i.a.a<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.TvService> tvServiceProvider,
            i.a.a<TmdbMapper> mapperProvider)
    {
        return new TmdbTvPageFetcherFactory(
                discoverServiceProvider,
                searchServiceProvider,
                tvServiceProvider,
                mapperProvider
        );
    }
}

package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;

/**
 * Builds a TmdbMoviePageFetcher from five providers; discover, search, movies and lists services
 * are passed positionally, so their order must match the fetcher constructor.
 */
public final class TmdbMoviePageFetcherFactory implements f.b.c_2<TmdbMoviePageFetcher> {

    private final i.a.a<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.services.SearchService> searchServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.services.MoviesService> moviesServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.services.ListsService> listsServiceProvider;
    private final i.a.a<TmdbMapper> mapperProvider;

    public TmdbMoviePageFetcherFactory(
            i.a.a<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.MoviesService> moviesServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.ListsService> listsServiceProvider,
            i.a.a<TmdbMapper> mapperProvider)
    {
        this.discoverServiceProvider = discoverServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.moviesServiceProvider = moviesServiceProvider;
        this.listsServiceProvider = listsServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TmdbMoviePageFetcher get() {
        // Each get() reads every provider again and returns a new fetcher.
        return new TmdbMoviePageFetcher(
                discoverServiceProvider.get(),
                searchServiceProvider.get(),
                moviesServiceProvider.get(),
                listsServiceProvider.get(),
                mapperProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static TmdbMoviePageFetcherFactory create(
            i.a.a<com.dravonex.tmdb2.services.DiscoverService> discoverServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.SearchService> searchServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.MoviesService> moviesServiceProvider,
            i.a.a<com.dravonex.tmdb2.services.ListsService> listsServiceProvider,
            i.a.a<TmdbMapper> mapperProvider)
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

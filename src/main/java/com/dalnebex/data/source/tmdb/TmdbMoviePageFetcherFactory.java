package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;

/**
 * Builds a TmdbMoviePageFetcher from five providers; discover, search, movies and lists services
 * are passed positionally, so their order must match the fetcher constructor.
 */
public final class TmdbMoviePageFetcherFactory implements f.b.c_2<TmdbMoviePageFetcher> {

    private final i.a.a<com.dravonex.tmdb2.e.a> discoverServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.e.e_2> searchServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.e.c_2> moviesServiceProvider;
    private final i.a.a<com.dravonex.tmdb2.e.b_2> listsServiceProvider;
    private final i.a.a<TmdbMapper> mapperProvider;

    public TmdbMoviePageFetcherFactory(
            i.a.a<com.dravonex.tmdb2.e.a> discoverServiceProvider,
            i.a.a<com.dravonex.tmdb2.e.e_2> searchServiceProvider,
            i.a.a<com.dravonex.tmdb2.e.c_2> moviesServiceProvider,
            i.a.a<com.dravonex.tmdb2.e.b_2> listsServiceProvider,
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
            i.a.a<com.dravonex.tmdb2.e.a> discoverServiceProvider,
            i.a.a<com.dravonex.tmdb2.e.e_2> searchServiceProvider,
            i.a.a<com.dravonex.tmdb2.e.c_2> moviesServiceProvider,
            i.a.a<com.dravonex.tmdb2.e.b_2> listsServiceProvider,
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

/*
 * Resolves a TV page request to one TMDb call by its subtype and maps the resulting TvResultsPage
 * to a domain ResultsPage of Show. Discover and search use their own services, while similar and
 * recommendations use the TV service with a show's id. Unlike the movie page fetcher, there are no
 * upcoming, now playing or list branches. Any unmatched subtype throws before a Single is created.
 */
package com.dalnebex.data.source.tmdb;

import com.nytimes.android.external.store3.base.Fetcher;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import com.dravonex.tmdb2.entities.TvResultsPage;

/**
 * Fetcher for the tv page entities of the requested type we are querying from TMDb...
 * */
public final class TmdbTvPageFetcher implements Fetcher<ResultsPage<Show>, TmdbTvPageRequest> {

    private final com.dravonex.tmdb2.services.DiscoverService discoverService;
    private final com.dravonex.tmdb2.services.SearchService searchService;
    private final com.dravonex.tmdb2.services.TvService tvService;
    private final TmdbMapper mapper;

    public TmdbTvPageFetcher(com.dravonex.tmdb2.services.DiscoverService tmdbDiscoverService, com.dravonex.tmdb2.services.SearchService tmdbSearchService, com.dravonex.tmdb2.services.TvService tmdbTvService, TmdbMapper tmdbMapper) {
        discoverService = tmdbDiscoverService;
        searchService = tmdbSearchService;
        tvService = tmdbTvService;
        mapper = tmdbMapper;
    }

    @Override
    public Single<ResultsPage<Show>> fetch(TmdbTvPageRequest pageRequest) {
        // Exactly one branch sets this. The else throws, so it is always assigned before the
        // shared map.
        Single<TvResultsPage> fetcher;
        if (pageRequest instanceof TmdbTvPageRequest.Discover) {
            TmdbTvPageRequest.Discover discover = (TmdbTvPageRequest.Discover) pageRequest;
            // Discover arguments are positional, so moving one shifts all later ones. The page
            // sits mid-list after the first-air-date year, and no region is sent.
            fetcher = discoverService.discoverTv(
                    discover.getLanguage(),
                    discover.getSortBy(),
                    discover.getAirDateGte(),
                    discover.getAirDateLte(),
                    discover.getFirstAirDateGte(),
                    discover.getFirstAirDateLte(),
                    discover.getFirstAirDateYear(),
                    discover.getPage(),
                    discover.getTimezone(),
                    discover.getVoteAverageGte(),
                    discover.getVoteCountGte(),
                    discover.getWithGenres(),
                    discover.getWithNetworks(),
                    discover.getWithoutGenres(),
                    discover.getWithRuntimeGte(),
                    discover.getWithRuntimeLte(),
                    discover.getIncludeNullFirstAirDates(),
                    discover.getWithOriginalLanguage()
            );

        } else if (pageRequest instanceof TmdbTvPageRequest.Search) {
            TmdbTvPageRequest.Search search = (TmdbTvPageRequest.Search) pageRequest;
            // Search sends query and page first, then language and the first-air-date year; no
            // adult flag is passed.
            fetcher = searchService.tv(
                    search.getQuery(),
                    search.getPage(),
                    search.getLanguage(),
                    search.getFirstAirDateYear()
            );

        } else if (pageRequest instanceof TmdbTvPageRequest.Similar) {
            TmdbTvPageRequest.Similar similar = (TmdbTvPageRequest.Similar) pageRequest;
            // Similar and recommendations are keyed by the source show's TMDb id, then page and
            // language.
            fetcher = tvService.similar(
                    similar.getTmdbId(),
                    similar.getPage(),
                    similar.getLanguage()
            );

        } else if (pageRequest instanceof TmdbTvPageRequest.Recommendations) {
            TmdbTvPageRequest.Recommendations recommendations = (TmdbTvPageRequest.Recommendations) pageRequest;
            fetcher = tvService.recommendations(
                    recommendations.getTmdbId(),
                    recommendations.getPage(),
                    recommendations.getLanguage()
            );
        } else {
            // Throws synchronously from fetch rather than returning a Single that emits an error.
            throw new NoWhenBranchMatchedException();
        }

        // One conversion is shared by every branch; a service error bypasses it and reaches the
        // subscriber as is.
        return fetcher.map(
                tmdbPage -> mapper.toTvShowPage(tmdbPage)
        );
    }
}

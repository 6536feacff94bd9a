/*
 * Turns a movie page request into one TMDb call chosen by the request's subtype, then maps the
 * TMDb page into a domain ResultsPage of Movie2. Discover, search, upcoming, now playing, similar
 * and recommendations each return a paged MovieResultsPage directly. A list request gets a list
 * summary instead, which MovieListPageConverter wraps into a single page first. Every branch feeds
 * one common mapping step at the end, so the mapper sees the same page type whatever the source.
 * Any other subtype throws at once.
 */
package com.dalnebex.data.source.tmdb;

import com.nytimes.android.external.store3.base.Fetcher;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;
import com.dravonex.tmdb2.entities.MovieResultsPage;

/**
 * Fetcher for the movie page entities of the requested type we are querying from TMDb...
 * */
public final class TmdbMoviePageFetcher implements Fetcher<ResultsPage<Movie2>, TmdbMoviePageRequest> {

    /**
     * There is one service per endpoint family, and each fetch calls only the service that matches
     * the request subtype.
     */
    private final com.dravonex.tmdb2.services.DiscoverService discoverService;
    private final com.dravonex.tmdb2.services.SearchService searchService;
    private final com.dravonex.tmdb2.services.MoviesService moviesService;
    private final com.dravonex.tmdb2.services.ListsService listsService;
    private final TmdbMapper mapper;

    public TmdbMoviePageFetcher(
            com.dravonex.tmdb2.services.DiscoverService tmdbDiscoverService,
            com.dravonex.tmdb2.services.SearchService tmdbSearchService,
            com.dravonex.tmdb2.services.MoviesService tmdbMoviesService,
            com.dravonex.tmdb2.services.ListsService tmdbListsService,
            TmdbMapper tmdbMapper
    ) {
        discoverService = tmdbDiscoverService;
        searchService = tmdbSearchService;
        moviesService = tmdbMoviesService;
        listsService = tmdbListsService;
        mapper = tmdbMapper;
    }

    @Override
    public Single<ResultsPage<Movie2>> fetch(TmdbMoviePageRequest pageRequest) {
        // Exactly one branch below assigns this. The final else throws, so it is always set by the
        // time the shared map runs.
        Single<MovieResultsPage> fetcher;
        if (pageRequest instanceof TmdbMoviePageRequest.Discover) {
            // Discover passes every filter positionally, so moving one shifts all later arguments.
            TmdbMoviePageRequest.Discover discover = (TmdbMoviePageRequest.Discover) pageRequest;
            // include_video is passed as null, its default
            fetcher = discoverService.discoverMovie(
                    discover.getLanguage(),
                    discover.getRegion(),
                    discover.getSortBy(),
                    discover.getCertificationCountry(),
                    discover.getCertification(),
                    discover.getCertificationLte(),
                    discover.getIncludeAdult(),
                    null,
                    discover.getPage(),
                    discover.getPrimaryReleaseYear(),
                    discover.getPrimaryReleaseDateGte(),
                    discover.getPrimaryReleaseDateLte(),
                    discover.getReleaseDateGte(),
                    discover.getReleaseDateLte(),
                    discover.getVoteCountGte(),
                    discover.getVoteCountLte(),
                    discover.getVoteAverageGte(),
                    discover.getVoteAverageLte(),
                    discover.getWithCast(),
                    discover.getWithCrew(),
                    discover.getWithCompanies(),
                    discover.getWithGenres(),
                    discover.getWithKeywords(),
                    discover.getWithPeople(),
                    discover.getYear(),
                    discover.getWithoutGenres(),
                    discover.getWithRuntimeGte(),
                    discover.getWithRuntimeLte(),
                    discover.getWithReleaseType(),
                    discover.getWithOriginalLanguage()
            );

        } else if (pageRequest instanceof TmdbMoviePageRequest.Search) {
            // Search takes the query and page first.
            TmdbMoviePageRequest.Search search = (TmdbMoviePageRequest.Search) pageRequest;
            // region is passed as null, its default
            fetcher = searchService.movie(
                    search.getQuery(),
                    search.getPage(),
                    search.getLanguage(),
                    search.getIncludeAdult(),
                    search.getYear(),
                    search.getPrimaryReleaseYear(),
                    null
            );

        } else if (pageRequest instanceof TmdbMoviePageRequest.Upcoming) {
            // Upcoming and now playing take page, language and region in that order, with no id.
            TmdbMoviePageRequest.Upcoming upcoming = (TmdbMoviePageRequest.Upcoming) pageRequest;
            fetcher = moviesService.upcoming(
                    upcoming.getPage(),
                    upcoming.getLanguage(),
                    upcoming.getRegion()
            );

        } else if (pageRequest instanceof TmdbMoviePageRequest.NowPlaying) {
            TmdbMoviePageRequest.NowPlaying nowPlaying = (TmdbMoviePageRequest.NowPlaying) pageRequest;
            fetcher = moviesService.nowPlaying(
                    nowPlaying.getPage(),
                    nowPlaying.getLanguage(),
                    nowPlaying.getRegion()
            );

        } else if (pageRequest instanceof TmdbMoviePageRequest.Similar) {
            // Similar and recommendations are keyed by the source movie's TMDb id, then page and
            // language; no region is sent.
            TmdbMoviePageRequest.Similar similar = (TmdbMoviePageRequest.Similar) pageRequest;
            fetcher = moviesService.similar(
                    similar.getTmdbId(),
                    similar.getPage(),
                    similar.getLanguage()
            );

        } else if (pageRequest instanceof TmdbMoviePageRequest.Recommendations) {
            TmdbMoviePageRequest.Recommendations recommendations = (TmdbMoviePageRequest.Recommendations) pageRequest;
            fetcher = moviesService.recommendations(
                    recommendations.getTmdbId(),
                    recommendations.getPage(),
                    recommendations.getLanguage()
            );

        } else if (pageRequest instanceof TmdbMoviePageRequest.List) {
            // Only the list id is sent. The converter then reports the whole list as page 1, with
            // a result count equal to its item count, so a list of 35 items gives a count of 35.
            TmdbMoviePageRequest.List movieList = (TmdbMoviePageRequest.List) pageRequest;
            fetcher = listsService
                    .summary(movieList.getListId())
                    .map(MovieListPageConverter.INSTANCE);
        } else {
            // Unmatched subtypes throw synchronously from fetch before any Single exists, rather
            // than emitting an error.
            throw new NoWhenBranchMatchedException();
        }

        // This is the last step shared by every branch, and it converts the raw TMDb page with the
        // mapper. An error from the service call skips this map and reaches the subscriber
        // unchanged.
        return fetcher.map(
                moviePage -> mapper.toMoviePage(moviePage)
        );
    }
}

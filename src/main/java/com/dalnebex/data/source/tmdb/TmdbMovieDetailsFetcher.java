/*
 * Loads full details for one movie by zipping two TMDb calls and turning the pair into a domain
 * Movie2. One call is a summary with several sections appended, and the other is a separate videos
 * request. The mapper converts the summary, then a copy swaps in the URLs that VideoUrlMapper
 * builds from the videos response and sets the details state to LOADED. Only a Details request is
 * accepted.
 */
package com.dalnebex.data.source.tmdb;

import com.nytimes.android.external.store3.base.Fetcher;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.data.di.VideoUrlMapper;
import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.domain.model.Movie2;
import com.dravonex.tmdb2.entities.AppendToResponse;
import com.dravonex.tmdb2.entities.Movie;
import com.dravonex.tmdb2.entities.Videos;
import com.dravonex.tmdb2.enumerations.AppendToResponseItem;

/**
 * Fetcher for the movie details request from TMDb API.
 * Returns a single {@link Movie2} entity with all the corresponding details.
 *
 * Also supplies the required array of {@link AppendToResponseItem}s as a detail parameter.
 * */
public final class TmdbMovieDetailsFetcher implements Fetcher<Movie2, TmdbMovieRequest> {

    private final com.dravonex.tmdb2.services.MoviesService movieService;
    private final TmdbMapper mapper;

    public TmdbMovieDetailsFetcher(com.dravonex.tmdb2.services.MoviesService tmdbMovieService, TmdbMapper tmdbMapper) {
        movieService = tmdbMovieService;
        mapper = tmdbMapper;
    }

    @Override
    public Single<Movie2> fetch(TmdbMovieRequest request) {
        // Any other request subtype throws here, synchronously from fetch, instead of producing a
        // Single that emits an error.
        if (!(request instanceof TmdbMovieRequest.Details)) {
            throw new NoWhenBranchMatchedException();
        }

        TmdbMovieRequest.Details details = (TmdbMovieRequest.Details)request;
        // zipWith emits only once both the summary and the videos Single have emitted. If either
        // fails, the combined Single fails, so no details are returned without videos. Both calls
        // use the same TMDb id.
        Single<Movie2> fetcher = movieService.summary(details.getTmdbId(), details.getLanguage(), details.getIncludeImageLanguage(), new AppendToResponse(AppendToResponseItem.CONTENT_RATINGS, AppendToResponseItem.EXTERNAL_IDS, AppendToResponseItem.IMAGES, AppendToResponseItem.VIDEOS, AppendToResponseItem.RECOMMENDATIONS, AppendToResponseItem.RELEASE_DATES, AppendToResponseItem.CREDITS))
                .zipWith(
                        // videos request with its second parameter left at the default
                        movieService.videos(details.getTmdbId(), null),
                        new MovieVideosZipper()
                )
                .map(
                        pair -> {
                            Movie movie = pair.getFirst();
                            Videos videos = pair.getSecond();
                            // The video URLs come from the separate videos response, not from this
                            // summary, and the copy below replaces whatever the mapper put in that
                            // slot.
                            Movie2 mappedMovie = mapper.toMovie(movie);
                            // copy that only replaces the videos and the details state (see mask)
                            return Movie2.copy$default(
                                    mappedMovie, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, VideoUrlMapper.toYouTubeUrls(videos), null, DetailsState.LOADED,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, 536829951, null
                            );
                        }
                );
        // The mapping runs only when the zipped Single emits.
        return fetcher;
    }
}

/*
 * Fetches the full details of one TV show from TMDb and returns them as a domain Show marked
 * LOADED. Only a Details request is accepted. It makes a single summary call that asks TMDb to
 * append ratings, external ids, images, videos, recommendations, release dates and credits to the
 * same response. The mapper turns that response into a Show, and a copy then sets only the details
 * state. Unlike the movie details path, there is no separate videos call.
 */
package com.dalnebex.data.source.tmdb;

import com.nytimes.android.external.store3.base.Fetcher;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.domain.model.Show;
import com.dravonex.tmdb2.entities.AppendToResponse;
import com.dravonex.tmdb2.enumerations.AppendToResponseItem;

/**
 * Fetcher for the tv details request from TMDb API.
 * Returns a single {@link Show} entity with all the corresponding details.
 *
 * Also supplies the required array of {@link AppendToResponseItem}s as a detail parameter.
 * */
public final class TmdbTvDetailsFetcher implements Fetcher<Show, TmdbTvRequest> {

    private final com.dravonex.tmdb2.services.TvService tvService;
    private final TmdbMapper mapper;

    public TmdbTvDetailsFetcher(com.dravonex.tmdb2.services.TvService tmdbTvService, TmdbMapper tmdbMapper) {
        tvService = tmdbTvService;
        mapper = tmdbMapper;
    }

    @Override
    public Single<Show> fetch(TmdbTvRequest request) {
        // Any other request subtype throws here, synchronously, before a Single is built.
        if (!(request instanceof TmdbTvRequest.Details)) {
            throw new NoWhenBranchMatchedException();
        }

        TmdbTvRequest.Details details = (TmdbTvRequest.Details)request;
        // The third argument is the fixed string "en,null" rather than a value from the request,
        // whereas the movie details fetcher takes that argument from its request. Since this is
        // one call, any failure fails the whole fetch.
        Single<Show> fetcher = tvService.summary(
                details.getTmdbId(),
                details.getLanguage(),
                "en,null",
                new AppendToResponse(
                        AppendToResponseItem.CONTENT_RATINGS,
                        AppendToResponseItem.EXTERNAL_IDS,
                        AppendToResponseItem.IMAGES,
                        AppendToResponseItem.VIDEOS,
                        AppendToResponseItem.RECOMMENDATIONS,
                        AppendToResponseItem.RELEASE_DATES,
                        AppendToResponseItem.CREDITS
                )
        ).map(
                // copy that only replaces the details state (see masks)
                showComplete -> Show.copy$default(
                        mapper.toTvShowDetails(showComplete),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DetailsState.LOADED,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -32769,
                        1,
                        null
                )
        );

        // Returned as built; the conversion to Show runs only when the summary emits.
        return fetcher;
    }
}

/*
 * Loads one person's details by tmdb id and language and maps them to a Celebrity with
 * TmdbMapper.toPerson. Only the Details request type is handled.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.Celebrity;
import com.nytimes.android.external.store3.base.Fetcher;
import com.dravonex.tmdb2.entities.AppendToResponse;
import com.dravonex.tmdb2.enumerations.AppendToResponseItem;
import com.dravonex.tmdb2.services.PeopleService;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;

public final class TmdbCelebSource implements Fetcher<Celebrity, TmdbCelebRequest> {
  private final TmdbMapper mapper;
  private final PeopleService peopleService;

  public TmdbCelebSource(PeopleService tmdbPeopleService, TmdbMapper tmdbMapper) {
    this.peopleService = tmdbPeopleService;
    this.mapper = tmdbMapper;
  }

  @Override
  public Single<Celebrity> fetch(TmdbCelebRequest tmdbCelebRequest) {
    if (tmdbCelebRequest instanceof TmdbCelebRequest.Details) {
      TmdbCelebRequest.Details details = (TmdbCelebRequest.Details) tmdbCelebRequest;
      // AppendToResponse bundles external ids, images, movie credits and TV credits into the same
      // summary request. One response therefore carries all of that data into toPerson.
      Single<Celebrity> celebrity = this.peopleService.summary(
              details.getTmdbId(),
              details.getLanguage(),
              new AppendToResponse(
                      AppendToResponseItem.EXTERNAL_IDS,
                      AppendToResponseItem.IMAGES,
                      AppendToResponseItem.MOVIE_CREDITS,
                      AppendToResponseItem.TV_CREDITS
              )).map(this.mapper::toPerson);
      return celebrity;
    }
    // Other request subtypes, and null, throw synchronously from fetch instead of producing a
    // failed Single.
    throw new NoWhenBranchMatchedException();
  }
}

/*
 * Fetches the cast of a movie or TV show and returns it as one results page. fetch wraps the
 * request in a Single, switches to the TV or movie credits call, maps each cast entry with
 * TmdbMapper.toCast, and then lets the mapper build the page from the whole list.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.ResultsPage;
import com.nytimes.android.external.store3.base.Fetcher;
import com.dravonex.tmdb2.entities.CastMember;
import com.dravonex.tmdb2.entities.Credits;
import com.dravonex.tmdb2.services.MoviesService;
import com.dravonex.tmdb2.services.TvService;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TmdbCastPageSource implements Fetcher<ResultsPage<CastMember2>, TmdbCastPageRequest> {
  private final TmdbMapper mapper;
  private final MoviesService moviesService;
  private final TvService tvService;

  public TmdbCastPageSource(MoviesService tmdbMoviesService, TvService tmdbTvService, TmdbMapper tmdbMapper) {
    this.moviesService = tmdbMoviesService;
    this.tvService = tmdbTvService;
    this.mapper = tmdbMapper;
  }

  @Override
  public Single<ResultsPage<CastMember2>> fetch(TmdbCastPageRequest tmdbCastPageRequest) {
    // Starting from Single.just moves the credits call into flatMap. The call is therefore made
    // each time the returned Single is subscribed, not when fetch runs.
    Single<ResultsPage<CastMember2>> page = Single.just(tmdbCastPageRequest)
            .flatMap(request -> {
              Single<Credits> credits;
              // true selects TV credits, with null as the second argument; false selects movie
              // credits. Both paths use the request's tmdb id.
              if (tmdbCastPageRequest.isShowOrMovie()) {
                credits = this.tvService.credits(tmdbCastPageRequest.getTmdbId(), null);
              } else {
                credits = this.moviesService.credits(tmdbCastPageRequest.getTmdbId());
              }
              return credits;
            })
            .map(credits -> {
              List<CastMember> cast = credits.getCast();
              List<CastMember2> castMembers;
              // A missing cast list yields an empty page rather than an error. A present list
              // keeps its order, with one mapped entry for each source entry.
              if (cast != null) {
                castMembers = new ArrayList<>(cast.size());
                for (CastMember member : cast) {
                  castMembers.add(this.mapper.toCast(member));
                }
              } else {
                castMembers = Collections.emptyList();
              }
              return castMembers;
            })
            .map(castMembers -> this.mapper.toResultPage(castMembers));
    return page;
  }
}

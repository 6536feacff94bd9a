/*
 * Fetches the crew of a movie or TV show and returns it as one results page ordered by department
 * and then by name. flatMap chooses the credits call, and each entry is mapped with
 * TmdbMapper.toCrew. The helper classes flatten, group and sort the entries, and toList collects
 * them for toResultPage.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.ResultsPage;
import com.nytimes.android.external.store3.base.Fetcher;
import com.dravonex.tmdb2.entities.Credits;
import com.dravonex.tmdb2.entities.CrewMember;
import com.dravonex.tmdb2.services.MoviesService;
import com.dravonex.tmdb2.services.TvService;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TmdbCrewPageSource implements Fetcher<ResultsPage<CrewMember2>, TmdbCrewPageRequest> {
  private final TmdbMapper mapper;
  private final MoviesService moviesService;
  private final TvService tvService;

  public TmdbCrewPageSource(MoviesService tmdbMoviesService, TvService tmdbTvService, TmdbMapper tmdbMapper) {
    this.moviesService = tmdbMoviesService;
    this.tvService = tmdbTvService;
    this.mapper = tmdbMapper;
  }

  /**
   * Example: Zoe/Writing, Al/Directing, Bo/Writing and Cy with no department form the groups "",
   * "Directing" and "Writing", in that order. The page therefore lists Cy, Al, Bo, Zoe.
   */
  @Override
  public Single<ResultsPage<CrewMember2>> fetch(TmdbCrewPageRequest tmdbCrewPageRequest) {
    // Crew is grouped by department, departments sorted by key and members sorted by name within each group.
    Single<ResultsPage<CrewMember2>> page = Single.just(tmdbCrewPageRequest)
            .flatMap(request -> {
              Single<Credits> credits;
              // true selects TV credits with a null second argument; false selects movie credits.
              // Both use the request's tmdb id.
              if (tmdbCrewPageRequest.isShowOrMovie()) {
                credits = this.tvService.credits(tmdbCrewPageRequest.getTmdbId(), null);
              } else {
                credits = this.moviesService.credits(tmdbCrewPageRequest.getTmdbId());
              }
              return credits;
            })
            .map(credits -> {
              List<CrewMember> crew = credits.getCrew();
              List<CrewMember2> crewMembers;
              // A null crew list becomes an empty list, which passes through grouping and sorting
              // and ends as an empty page.
              if (crew != null) {
                crewMembers = new ArrayList<>(crew.size());
                for (CrewMember member : crew) {
                  crewMembers.add(this.mapper.toCrew(member));
                }
              } else {
                crewMembers = Collections.emptyList();
              }
              return crewMembers;
            })
            .flattenAsObservable(CrewListPassthrough.INSTANCE)
            .groupBy(CrewDepartmentMapper.INSTANCE)
            .sorted(CrewKeyComparator.INSTANCE)
            .concatMap(CrewSortFunction.INSTANCE)
            .toList()
            .map(crewMembers -> this.mapper.toResultPage(crewMembers));
    return page;
  }
}

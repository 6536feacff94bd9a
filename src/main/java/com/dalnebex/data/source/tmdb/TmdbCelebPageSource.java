package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.ResultsPage;
import com.nytimes.android.external.store3.base.Fetcher;
import com.dravonex.tmdb2.e.d_2;
import com.dravonex.tmdb2.e.e_2;
import com.dravonex.tmdb2.entities.PersonResultsPage;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;

/**
 * Fetches one page of people, either the popular list or a search, and maps it with mapCelebPage.
 */
public final class TmdbCelebPageSource implements Fetcher<ResultsPage<? extends Celebrity>, TmdbCelebPageRequest> {
  private final TmdbMapper mapper;
  private final d_2 peopleService;
  private final e_2 searchService;

  public TmdbCelebPageSource(d_2 tmdbPeopleService, e_2 tmdbSearchService, TmdbMapper tmdbMapper) {
    this.peopleService = tmdbPeopleService;
    this.searchService = tmdbSearchService;
    this.mapper = tmdbMapper;
  }

  @Override
  public Single<ResultsPage<? extends Celebrity>> fetch(TmdbCelebPageRequest tmdbCelebPageRequest) {
    Single<PersonResultsPage> personPage;
    if (tmdbCelebPageRequest instanceof TmdbCelebPageRequest.Popular) {
      // The popular list uses only the page number from the request.
      personPage = this.peopleService.a(Integer.valueOf(((TmdbCelebPageRequest.Popular) tmdbCelebPageRequest).getPage()));
    } else if (tmdbCelebPageRequest instanceof TmdbCelebPageRequest.Search) {
      TmdbCelebPageRequest.Search search = (TmdbCelebPageRequest.Search) tmdbCelebPageRequest;
      // Search passes the query, page, language and adult flag from the request.
      personPage = e_2.a.a(
              this.searchService,
              search.getQuery(),
              search.getPage(),
              search.getLanguage(),
              search.getIncludeAdult(),
              null,
              16,
              null
      );
    } else {
      // A null request or an unknown subtype throws here synchronously, before any Single exists.
      throw new NoWhenBranchMatchedException();
    }
    return personPage.map(this.mapper::mapCelebPage);
  }
}

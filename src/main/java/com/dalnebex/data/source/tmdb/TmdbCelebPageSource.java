/*
 * Fetches one page of people, either the popular list or a name search, and maps the response into
 * a ResultsPage<Celebrity> with TmdbMapper.toPersonPage. The request's concrete subtype chooses
 * the service call.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.data.di.TmdbMapper;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.ResultsPage;
import com.nytimes.android.external.store3.base.Fetcher;
import com.dravonex.tmdb2.entities.PersonResultsPage;
import com.dravonex.tmdb2.services.PeopleService;
import com.dravonex.tmdb2.services.SearchService;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;

public final class TmdbCelebPageSource implements Fetcher<ResultsPage<Celebrity>, TmdbCelebPageRequest> {
  private final TmdbMapper mapper;
  private final PeopleService peopleService;
  private final SearchService searchService;

  public TmdbCelebPageSource(PeopleService tmdbPeopleService, SearchService tmdbSearchService, TmdbMapper tmdbMapper) {
    this.peopleService = tmdbPeopleService;
    this.searchService = tmdbSearchService;
    this.mapper = tmdbMapper;
  }

  @Override
  public Single<ResultsPage<Celebrity>> fetch(TmdbCelebPageRequest tmdbCelebPageRequest) {
    Single<PersonResultsPage> personPage;
    // For the popular list the page number is boxed to Integer. A search passes the query, page,
    // language and adult flag, with null as the last argument.
    if (tmdbCelebPageRequest instanceof TmdbCelebPageRequest.Popular) {
      personPage = this.peopleService.popular(Integer.valueOf(((TmdbCelebPageRequest.Popular) tmdbCelebPageRequest).getPage()));
    } else if (tmdbCelebPageRequest instanceof TmdbCelebPageRequest.Search) {
      TmdbCelebPageRequest.Search search = (TmdbCelebPageRequest.Search) tmdbCelebPageRequest;
      personPage = this.searchService.person(
              search.getQuery(),
              search.getPage(),
              search.getLanguage(),
              search.getIncludeAdult(),
              null
      );
    } else {
      // Any other subtype, or a null request (instanceof is false for null), throws here as soon
      // as fetch is called. This happens before any Single is returned, so the failure does not
      // arrive through the Single's error path.
      throw new NoWhenBranchMatchedException();
    }
    return personPage.map(this.mapper::toPersonPage);
  }
}

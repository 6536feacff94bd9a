/*
 * Turns a Store of crew ResultsPage objects keyed by TmdbCrewPageRequest into a PageFetcher of
 * CrewMember2 via TmdbModule.provideCrewPageRepository. The Store type matches what
 * CrewPageRequestFactory produces, so the two factories can be chained: source to Store, then
 * Store to PageFetcher. Each get() requests the Store from the provider anew and calls the module
 * again.
 */
package com.dalnebex.data.di;

import app.core.paging.fetch.PageFetcher;
import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.ResultsPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CrewPageProvider implements Factory<PageFetcher<CrewMember2>> {
  private final TmdbModule module;

  private final Provider<Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>> provider;

  public CrewPageProvider(TmdbModule module,
      Provider<Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CrewPageProvider create(TmdbModule module,
      Provider<Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>> provider) {
    return new CrewPageProvider(module, provider);
  }

  public static PageFetcher<CrewMember2> provideCrewPages(TmdbModule instance,
      Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> request) {
    PageFetcher<CrewMember2> result = instance.provideCrewPageRepository(request);
    // A null result from the module stops here with NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PageFetcher<CrewMember2> get() {
    return provideCrewPages(module, provider.get());
  }
}

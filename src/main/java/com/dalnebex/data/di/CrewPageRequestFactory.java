/*
 * Builds the Store that caches crew pages, keyed by TmdbCrewPageRequest, by passing a
 * TmdbCrewPageSource to TmdbModule.provideCrewPageStore. get() fetches the source from the
 * provider on each call and delegates to the static helper, and the module's result must pass a
 * null check before it is returned.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.data.source.tmdb.TmdbCrewPageSource;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.ResultsPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CrewPageRequestFactory implements Factory<Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest>> {
  private final TmdbModule module;

  private final Provider<TmdbCrewPageSource> provider;

  public CrewPageRequestFactory(TmdbModule module,
      Provider<TmdbCrewPageSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CrewPageRequestFactory create(TmdbModule module,
      Provider<TmdbCrewPageSource> provider) {
    return new CrewPageRequestFactory(module, provider);
  }

  public static Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> provideCrewPageRequest(
      TmdbModule instance, TmdbCrewPageSource crewPages) {
    Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> result = instance.provideCrewPageStore(crewPages);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> get() {
    // Nothing is cached in this factory, so repeated get() calls reach the module each time.
    // Whether the Store is shared depends on how the provider and module are set up.
    return provideCrewPageRequest(module, provider.get());
  }
}

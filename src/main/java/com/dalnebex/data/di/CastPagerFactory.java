/*
 * Wraps the cast-page Store, the same type CastPageSourceFactory supplies, into a PageFetcher of
 * CastMember2 through TmdbModule.provideCastPageRepository. The Store comes from a provider, so it
 * is resolved when get() runs, not when the factory is built.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.ResultsPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.fetch.PageFetcher;
import javax.inject.Provider;

public final class CastPagerFactory implements Factory<PageFetcher<CastMember2>> {
  private final TmdbModule module;

  private final Provider<Store<ResultsPage<CastMember2>, TmdbCastPageRequest>> sourceProvider;

  public CastPagerFactory(TmdbModule module,
      Provider<Store<ResultsPage<CastMember2>, TmdbCastPageRequest>> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static CastPagerFactory create(TmdbModule module,
      Provider<Store<ResultsPage<CastMember2>, TmdbCastPageRequest>> sourceProvider) {
    return new CastPagerFactory(module, sourceProvider);
  }

  /**
   * Can be called without a factory instance. A null from the module fails at once with
   * NullPointerException.
   */
  public static PageFetcher<CastMember2> provideCastPager(
      TmdbModule instance,
      Store<ResultsPage<CastMember2>, TmdbCastPageRequest> source) {
    return Preconditions.checkNotNull(instance.provideCastPageRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageFetcher<CastMember2> get() {
    // Nothing is kept here. Each call asks the provider and the module again, so whether the same
    // object comes back depends on how they are scoped.
    return provideCastPager(module, sourceProvider.get());
  }
}

/*
 * Wraps the TV page Store, the type TvPageSourceFactory supplies, into a PageFetcher of Show
 * through TmdbModule.provideTvPageRepository. The Store comes from a provider, so it is resolved
 * when get() runs, not when the factory is built.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.fetch.PageFetcher;
import javax.inject.Provider;

public final class TvPagerFactory implements Factory<PageFetcher<Show>> {
  private final TmdbModule module;

  private final Provider<Store<ResultsPage<Show>, TmdbTvPageRequest>> sourceProvider;

  public TvPagerFactory(
      TmdbModule module,
      Provider<Store<ResultsPage<Show>, TmdbTvPageRequest>> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static TvPagerFactory create(TmdbModule module,
      Provider<Store<ResultsPage<Show>, TmdbTvPageRequest>> sourceProvider) {
    return new TvPagerFactory(module, sourceProvider);
  }

  public static PageFetcher<Show> provideTvPager(TmdbModule instance,
      Store<ResultsPage<Show>, TmdbTvPageRequest> source) {
    // Can be called without a factory instance. A null from the module fails at once with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTvPageRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageFetcher<Show> get() {
    // Nothing is cached. Each call asks the provider and the module again, so whether the same
    // object comes back depends on their scoping.
    return provideTvPager(module, sourceProvider.get());
  }
}

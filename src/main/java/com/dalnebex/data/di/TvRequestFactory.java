/*
 * Produces the Store of Show keyed by TmdbTvRequest by giving a TmdbTvDetailsFetcher to
 * TmdbModule.provideTvStore. Each get() asks the provider for the fetcher, then delegates to the
 * static helper, and the module's result must pass a null check before it is returned.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.data.source.tmdb.TmdbTvDetailsFetcher;
import com.dalnebex.domain.model.Show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TvRequestFactory implements Factory<Store<Show, TmdbTvRequest>> {
  private final TmdbModule module;

  private final Provider<TmdbTvDetailsFetcher> provider;

  public TvRequestFactory(TmdbModule module, Provider<TmdbTvDetailsFetcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TvRequestFactory create(TmdbModule module,
      Provider<TmdbTvDetailsFetcher> provider) {
    return new TvRequestFactory(module, provider);
  }

  public static Store<Show, TmdbTvRequest> provideTvRequest(TmdbModule instance,
      TmdbTvDetailsFetcher tvRequest) {
    Store<Show, TmdbTvRequest> result = instance.provideTvStore(tvRequest);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Store<Show, TmdbTvRequest> get() {
    // The factory caches nothing, so each call reaches the module again.
    return provideTvRequest(module, provider.get());
  }
}

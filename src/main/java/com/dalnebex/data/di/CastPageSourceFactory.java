/*
 * Supplies the Store that maps a TmdbCastPageRequest to a ResultsPage of CastMember2, built by
 * handing a TmdbCastPageSource to TmdbModule.provideCastPageStore. The factory keeps a provider
 * rather than the source itself, so the source is obtained only when get() runs. get() goes
 * through the static provideCastPageSource, so factory callers and direct static callers share the
 * same null check.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.data.source.tmdb.TmdbCastPageSource;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.ResultsPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CastPageSourceFactory
    implements Factory<Store<ResultsPage<CastMember2>, TmdbCastPageRequest>>
{
  private final TmdbModule module;

  private final Provider<TmdbCastPageSource> requestProvider;

  public CastPageSourceFactory(TmdbModule module,
      Provider<TmdbCastPageSource> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  public static CastPageSourceFactory create(TmdbModule module,
      Provider<TmdbCastPageSource> requestProvider) {
    return new CastPageSourceFactory(module, requestProvider);
  }

  public static Store<ResultsPage<CastMember2>, TmdbCastPageRequest> provideCastPageSource(TmdbModule instance,
      TmdbCastPageSource request) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing null on to the consumer.
    return Preconditions.checkNotNull(instance.provideCastPageStore(request), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Store<ResultsPage<CastMember2>, TmdbCastPageRequest> get() {
    return provideCastPageSource(module, requestProvider.get());
  }
}

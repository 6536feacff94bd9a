/*
 * Wraps TmdbModule.provideCelebStore as a Dagger Factory that yields a Store of Celebrity keyed by
 * TmdbCelebRequest. Each get() pulls a TmdbCelebSource from the provider and passes it, with the
 * module, to the static helper, which rejects a null result.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.data.source.tmdb.TmdbCelebSource;
import com.dalnebex.domain.model.Celebrity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CelebRequestFactory implements Factory<Store<Celebrity, TmdbCelebRequest>> {
  private final TmdbModule module;

  private final Provider<TmdbCelebSource> provider;

  public CelebRequestFactory(TmdbModule module, Provider<TmdbCelebSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CelebRequestFactory create(TmdbModule module,
      Provider<TmdbCelebSource> provider) {
    return new CelebRequestFactory(module, provider);
  }

  public static Store<Celebrity, TmdbCelebRequest> provideCelebRequest(
      TmdbModule instance, TmdbCelebSource celebSource) {
    Store<Celebrity, TmdbCelebRequest> result = instance.provideCelebStore(celebSource);
    // Throws NullPointerException with this message if the module returns null, so callers of
    // get() never receive a null Store.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Store<Celebrity, TmdbCelebRequest> get() {
    return provideCelebRequest(module, provider.get());
  }
}

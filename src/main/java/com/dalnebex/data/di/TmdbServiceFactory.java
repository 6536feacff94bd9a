package com.dalnebex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies whatever TmdbModule.provideApiKeyInterceptor returns, typed as
 * com.dravonex.tmdb2.d.a. The module is called on every get().
 */
public final class TmdbServiceFactory implements Factory<com.dravonex.tmdb2.d.a> {
  private final TmdbModule module;

  public TmdbServiceFactory(TmdbModule module) {
    this.module = module;
  }

  public static TmdbServiceFactory create(TmdbModule module) {
    return new TmdbServiceFactory(module);
  }

  public static com.dravonex.tmdb2.d.a provideTmdbService(TmdbModule instance) {
    com.dravonex.tmdb2.d.a result = instance.provideApiKeyInterceptor();
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public com.dravonex.tmdb2.d.a get() {
    return provideTmdbService(module);
  }
}

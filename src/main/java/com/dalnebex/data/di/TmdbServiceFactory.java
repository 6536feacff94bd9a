/*
 * Exposes TmdbModule's ApiKeyInterceptor provider method as a Dagger Factory that needs no
 * dependency other than the module it was created with.
 */
package com.dalnebex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies whatever TmdbModule.provideApiKeyInterceptor returns, typed as
 * com.dravonex.tmdb2.interceptors.ApiKeyInterceptor. The module is called on every get().
 */
public final class TmdbServiceFactory implements Factory<com.dravonex.tmdb2.interceptors.ApiKeyInterceptor> {
  private final TmdbModule module;

  public TmdbServiceFactory(TmdbModule module) {
    this.module = module;
  }

  public static TmdbServiceFactory create(TmdbModule module) {
    return new TmdbServiceFactory(module);
  }

  public static com.dravonex.tmdb2.interceptors.ApiKeyInterceptor provideTmdbService(TmdbModule instance) {
    com.dravonex.tmdb2.interceptors.ApiKeyInterceptor result = instance.provideApiKeyInterceptor();
    // A null interceptor from the module triggers NullPointerException with this message instead
    // of being handed to callers.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public com.dravonex.tmdb2.interceptors.ApiKeyInterceptor get() {
    return provideTmdbService(module);
  }
}

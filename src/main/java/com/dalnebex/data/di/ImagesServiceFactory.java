/*
 * Has no dependencies beyond the module: get() calls TmdbModule.provideRateLimitInterceptor
 * directly and null-checks the result.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.interceptors.RateLimitInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the `RateLimitInterceptor` value from TmdbModule. RetrofitFactory takes this same type as its
 * interceptor argument.
 */
public final class ImagesServiceFactory implements Factory<RateLimitInterceptor> {

  private final TmdbModule module;

  public ImagesServiceFactory(TmdbModule module) {
    this.module = module;
  }

  public static ImagesServiceFactory create(TmdbModule module) {
    return new ImagesServiceFactory(module);
  }

  /**
   * Static form of get() that can be used without a factory instance.
   */
  public static RateLimitInterceptor provideImagesService(TmdbModule instance) {
    return Preconditions.checkNotNull(instance.provideRateLimitInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RateLimitInterceptor get() {
    // Nothing is cached; each call returns whatever the module method returns at that time.
    return provideImagesService(module);
  }
}

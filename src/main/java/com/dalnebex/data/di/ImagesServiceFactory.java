package com.dalnebex.data.di;

import com.dravonex.tmdb2.d.b_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the `b_2` value from TmdbModule. RetrofitFactory takes this same type as its
 * interceptor argument.
 */
public final class ImagesServiceFactory implements Factory<b_2> {

  private final TmdbModule module;

  public ImagesServiceFactory(TmdbModule module) {
    this.module = module;
  }

  public static ImagesServiceFactory create(TmdbModule module) {
    return new ImagesServiceFactory(module);
  }

  public static b_2 provideImagesService(TmdbModule instance) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRateLimitInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public b_2 get() {
    return provideImagesService(module);
  }
}

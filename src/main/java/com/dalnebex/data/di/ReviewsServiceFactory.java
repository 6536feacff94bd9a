/*
 * Holds a Retrofit provider and resolves it on each get(). It passes the result to
 * TmdbModule.provideTvService and null-checks what comes back.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.services.TvService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a `TvService` built by TmdbModule from the Retrofit instance.
 */
public final class ReviewsServiceFactory implements Factory<TvService> {
  private final TmdbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewsServiceFactory(TmdbModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ReviewsServiceFactory create(TmdbModule module,
                                             Provider<Retrofit> retrofitProvider) {
    return new ReviewsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. A null service throws
   * NullPointerException with this message.
   */
  public static TvService provideReviewsService(TmdbModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTvService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TvService get() {
    // Nothing is kept in the factory; reuse of the Retrofit or the service depends on how they are
    // scoped elsewhere.
    return provideReviewsService(module, retrofitProvider.get());
  }
}

/*
 * Holds a Retrofit provider and resolves it on each get(). It passes the result to
 * TmdbModule.provideSearchService and null-checks what comes back.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.services.SearchService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a `SearchService` built by TmdbModule from the Retrofit instance.
 */
public final class TvServiceFactory implements Factory<SearchService> {
  private final TmdbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvServiceFactory(TmdbModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TvServiceFactory create(TmdbModule module,
                                             Provider<Retrofit> retrofitProvider) {
    return new TvServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. A null service throws
   * NullPointerException with this message.
   */
  public static SearchService provideTvService(TmdbModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchService get() {
    // Nothing is kept in the factory; reuse of the Retrofit or the service depends on how they are
    // scoped elsewhere.
    return provideTvService(module, retrofitProvider.get());
  }
}

/*
 * Resolves Retrofit through its provider only when get() runs, then hands it to
 * TmdbModule.providePeopleService. RetrofitFactory supplies that Retrofit type.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.services.PeopleService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a `PeopleService` built by TmdbModule from the shared Retrofit instance.
 */
public final class MoviesServiceFactory2 implements Factory<PeopleService> {

  private final TmdbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MoviesServiceFactory2(TmdbModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MoviesServiceFactory2 create(TmdbModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MoviesServiceFactory2(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. The null check lives here, so both paths
   * share it.
   */
  public static PeopleService provideMoviesService(TmdbModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePeopleService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PeopleService get() {
    // retrofitProvider is asked again on every call, so this factory itself keeps no Retrofit or
    // service.
    return provideMoviesService(module, retrofitProvider.get());
  }
}

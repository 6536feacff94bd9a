/*
 * Implements Dagger's Factory for MoviesService: get asks the Retrofit provider for an instance on
 * each call and passes it to the module's provideMoviesService, rejecting a null result.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.services.MoviesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MoviesServiceFactory implements Factory<MoviesService> {
  private final TmdbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MoviesServiceFactory(TmdbModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoviesService get() {
    // A Retrofit is requested on every call, and this class keeps no cached service.
    return provideMoviesService(module, retrofitProvider.get());
  }

  public static MoviesServiceFactory create(TmdbModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MoviesServiceFactory(module, retrofitProvider);
  }

  public static MoviesService provideMoviesService(TmdbModule instance, Retrofit retrofit) {
    // Throws NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideMoviesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts one TmdbModule provider method to Dagger's Factory interface so the ListsService can be
 * created on demand. get() pulls a Retrofit from the provider on each call.
 */
package com.dalnebex.data.di;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the result of TmdbModule.provideListsService, typed as com.dravonex.tmdb2.services.ListsService,
 * built from the Retrofit taken from the provider.
 */
public final class TmdbMoviesServiceFactory implements Factory<com.dravonex.tmdb2.services.ListsService> {
  private final TmdbModule module;

  private final Provider<Retrofit> provider;

  public TmdbMoviesServiceFactory(TmdbModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TmdbMoviesServiceFactory create(TmdbModule module,
      Provider<Retrofit> provider) {
    return new TmdbMoviesServiceFactory(module, provider);
  }

  public static com.dravonex.tmdb2.services.ListsService provideTmdbMoviesService(TmdbModule instance,
      Retrofit builder) {
    com.dravonex.tmdb2.services.ListsService result = instance.provideListsService(builder);
    // A null service from the module throws NullPointerException with this message, so consumers
    // never get a null ListsService.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public com.dravonex.tmdb2.services.ListsService get() {
    // Nothing is cached here, so every call builds through the module again.
    return provideTmdbMoviesService(module, provider.get());
  }
}

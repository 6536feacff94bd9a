/*
 * Fits TmdbModule's DiscoverService provider method into Dagger's Factory interface. The static
 * helper can be called directly with a module and a Retrofit, while get() supplies both from its
 * fields.
 */
package com.dalnebex.data.di;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the result of TmdbModule.provideDiscoverService, typed as com.dravonex.tmdb2.services.DiscoverService,
 * built from the Retrofit taken from the provider.
 */
public final class TmdbPeopleServiceFactory implements Factory<com.dravonex.tmdb2.services.DiscoverService> {
  private final TmdbModule module;

  private final Provider<Retrofit> provider;

  public TmdbPeopleServiceFactory(TmdbModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TmdbPeopleServiceFactory create(TmdbModule module,
      Provider<Retrofit> provider) {
    return new TmdbPeopleServiceFactory(module, provider);
  }

  public static com.dravonex.tmdb2.services.DiscoverService provideTmdbPeopleService(
      TmdbModule instance, Retrofit builder) {
    com.dravonex.tmdb2.services.DiscoverService result = instance.provideDiscoverService(builder);
    // Throws NullPointerException with the given message when the module yields null, so no null
    // DiscoverService escapes.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public com.dravonex.tmdb2.services.DiscoverService get() {
    // The Retrofit is fetched from the provider on every call, before the module runs.
    return provideTmdbPeopleService(module, provider.get());
  }
}

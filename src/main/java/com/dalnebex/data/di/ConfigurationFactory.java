/*
 * Supplies the TMDB Configuration by calling TmdbModule.provideTmdbConfiguration on every get().
 * The static helper lets the same call be made without a factory instance.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.entities.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationFactory implements Factory<Configuration> {
  private final TmdbModule module;

  public ConfigurationFactory(TmdbModule module) {
    this.module = module;
  }

  public static ConfigurationFactory create(TmdbModule module) {
    return new ConfigurationFactory(module);
  }

  public static Configuration provideConfiguration(TmdbModule instance) {
    Configuration result = instance.provideTmdbConfiguration();
    // A null Configuration fails here with NullPointerException instead of reaching
    // ImageUrlProvider, which reads the image base URL from it.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module);
  }
}

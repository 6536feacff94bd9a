/*
 * Builds a new TmdbMapper on every get() from a Context and a Configuration taken from their
 * providers. Unlike the module-backed factories here, it calls the constructor directly and makes
 * no null check, so each call yields a distinct mapper.
 */
package com.dalnebex.data.di;

import android.content.Context;

import com.dravonex.tmdb2.entities.Configuration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigHelperFactory implements Factory<TmdbMapper> {
  private final Provider<Context> context;

  private final Provider<Configuration> configuration;

  public ConfigHelperFactory(Provider<Context> context,
      Provider<Configuration> configuration) {
    this.context = context;
    this.configuration = configuration;
  }

  public static ConfigHelperFactory create(Provider<Context> context,
      Provider<Configuration> configuration) {
    return new ConfigHelperFactory(context, configuration);
  }

  @Override
  public TmdbMapper get() {
    return new TmdbMapper(context.get(), configuration.get());
  }
}

/*
 * Supplies Gson from TmdbModule.provideGson, with no inputs besides the module. RetrofitFactory
 * takes a provider of this type.
 */
package com.dalnebex.data.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonConverterFactory implements Factory<Gson> {

  private final TmdbModule module;

  public JsonConverterFactory(TmdbModule module) {
    this.module = module;
  }

  public static JsonConverterFactory create(TmdbModule module) {
    return new JsonConverterFactory(module);
  }

  public static Gson provideConverter(TmdbModule instance) {
    // A null Gson from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideConverter(module);
  }
}

package com.dalnebex.data.di;

import com.google.gson.Gson;
import com.dravonex.tmdb2.d.a;
import com.dravonex.tmdb2.d.b_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance from TmdbModule. It is built from an HTTP client, an `a` value, a
 * `b_2` value and a Gson converter.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final TmdbModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<a> configProvider;

  private final Provider<b_2> interceptorProvider;

  private final Provider<Gson> converterProvider;

  public RetrofitFactory(TmdbModule module, Provider<OkHttpClient> clientProvider,
      Provider<a> configProvider, Provider<b_2> interceptorProvider,
      Provider<Gson> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.converterProvider = converterProvider;
  }

  public static RetrofitFactory create(TmdbModule module,
      Provider<OkHttpClient> clientProvider, Provider<a> configProvider,
      Provider<b_2> interceptorProvider,
      Provider<Gson> converterProvider) {
    // This only stores the providers. Nothing is resolved until get() runs.
    return new RetrofitFactory(module, clientProvider, configProvider, interceptorProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(TmdbModule instance, OkHttpClient client,
      a config, b_2 interceptor, Gson converter) {
    // If the module returns null, this throws NullPointerException with this message, so null is
    // never injected.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, config, interceptor, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Each call asks all four providers again, left to right, before the module runs.
    return provideRetrofit(module, clientProvider.get(), configProvider.get(), interceptorProvider.get(), converterProvider.get());
  }
}

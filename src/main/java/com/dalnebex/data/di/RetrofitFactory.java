/*
 * Collects four inputs through providers and passes them to TmdbModule.provideRetrofit in a fixed
 * order: an OkHttpClient, an ApiKeyInterceptor, a RateLimitInterceptor and a Gson. Every provider
 * is resolved on each get(), so nothing is built when the factory is constructed. The
 * PeopleService, TvService and SearchService factories take a provider of the Retrofit type this
 * yields.
 */
package com.dalnebex.data.di;

import com.google.gson.Gson;
import com.dravonex.tmdb2.interceptors.ApiKeyInterceptor;
import com.dravonex.tmdb2.interceptors.RateLimitInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance from TmdbModule. It is built from an HTTP client, an `a` value, a
 * `RateLimitInterceptor` value and a Gson converter.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final TmdbModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Named configProvider but typed as ApiKeyInterceptor. It fills the second argument of
   * provideRetrofit.
   */
  private final Provider<ApiKeyInterceptor> configProvider;

  private final Provider<RateLimitInterceptor> interceptorProvider;

  private final Provider<Gson> converterProvider;

  public RetrofitFactory(TmdbModule module, Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> configProvider, Provider<RateLimitInterceptor> interceptorProvider,
      Provider<Gson> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.converterProvider = converterProvider;
  }

  public static RetrofitFactory create(TmdbModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiKeyInterceptor> configProvider,
      Provider<RateLimitInterceptor> interceptorProvider,
      Provider<Gson> converterProvider) {
    return new RetrofitFactory(module, clientProvider, configProvider, interceptorProvider, converterProvider);
  }

  /**
   * The argument order matches provideRetrofit's parameters: client, key interceptor, rate-limit
   * interceptor, converter. Swapping the two interceptor arguments would not compile, because
   * their types differ.
   */
  public static Retrofit provideRetrofit(TmdbModule instance, OkHttpClient client,
      ApiKeyInterceptor config, RateLimitInterceptor interceptor, Gson converter) {
    // A null Retrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, config, interceptor, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The four providers are called left to right in argument order. If any of them throws, the
    // module is never called and the exception propagates.
    return provideRetrofit(module, clientProvider.get(), configProvider.get(), interceptorProvider.get(), converterProvider.get());
  }
}

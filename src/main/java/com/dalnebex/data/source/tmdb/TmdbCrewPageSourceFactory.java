/*
 * Dagger factory that constructs a new TmdbCrewPageSource on each get() from the movies service,
 * TV service and mapper providers, resolved left to right at call time. It keeps only the three
 * providers, so no source is shared between calls.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;
import com.dravonex.tmdb2.services.MoviesService;
import com.dravonex.tmdb2.services.TvService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbCrewPageSourceFactory implements Factory<TmdbCrewPageSource> {
  private final Provider<TmdbMapper> mapperProvider;
  private final Provider<MoviesService> moviesServiceProvider;
  private final Provider<TvService> tvServiceProvider;

  /**
   * Argument order is movies, TV, mapper, the same order the source's constructor takes.
   */
  public TmdbCrewPageSourceFactory(Provider<MoviesService> moviesServiceProvider, Provider<TvService> tvServiceProvider,
      Provider<TmdbMapper> mapperProvider) {
    this.moviesServiceProvider = moviesServiceProvider;
    this.tvServiceProvider = tvServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TmdbCrewPageSourceFactory create(Provider<MoviesService> moviesServiceProvider,
      Provider<TvService> tvServiceProvider, Provider<TmdbMapper> mapperProvider) {
    return new TmdbCrewPageSourceFactory(moviesServiceProvider, tvServiceProvider, mapperProvider);
  }

  @Override
  public TmdbCrewPageSource get() {
    return new TmdbCrewPageSource(this.moviesServiceProvider.get(), this.tvServiceProvider.get(), this.mapperProvider.get());
  }
}

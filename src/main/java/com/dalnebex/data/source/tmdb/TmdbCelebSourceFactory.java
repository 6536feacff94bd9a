/*
 * Dagger factory that returns a new TmdbCelebSource on every get(), built from the people service
 * and mapper its providers return at that call. It holds only the two providers and never a
 * source.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;
import com.dravonex.tmdb2.services.PeopleService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbCelebSourceFactory implements Factory<TmdbCelebSource> {
  private final Provider<TmdbMapper> mapperProvider;
  private final Provider<PeopleService> peopleServiceProvider;

  public TmdbCelebSourceFactory(Provider<PeopleService> peopleServiceProvider, Provider<TmdbMapper> mapperProvider) {
    this.peopleServiceProvider = peopleServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TmdbCelebSourceFactory create(Provider<PeopleService> peopleServiceProvider, Provider<TmdbMapper> mapperProvider) {
    return new TmdbCelebSourceFactory(peopleServiceProvider, mapperProvider);
  }

  @Override
  public TmdbCelebSource get() {
    // Arguments are evaluated left to right, so the people service is resolved before the mapper.
    return new TmdbCelebSource(this.peopleServiceProvider.get(), this.mapperProvider.get());
  }
}

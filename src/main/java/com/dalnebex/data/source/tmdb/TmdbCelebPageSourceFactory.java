/*
 * Dagger factory that creates a fresh TmdbCelebPageSource on each get() from the people service,
 * search service and mapper providers. Each provider is asked once per get(), in that order, and
 * nothing is cached between calls.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.data.di.TmdbMapper;
import com.dravonex.tmdb2.services.PeopleService;
import com.dravonex.tmdb2.services.SearchService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbCelebPageSourceFactory implements Factory<TmdbCelebPageSource> {
  private final Provider<TmdbMapper> mapperProvider;
  private final Provider<PeopleService> peopleServiceProvider;
  private final Provider<SearchService> searchServiceProvider;

  /**
   * Parameters come in people, search, mapper order, which is the order get() passes the resolved
   * values to the source's constructor.
   */
  public TmdbCelebPageSourceFactory(Provider<PeopleService> peopleServiceProvider, Provider<SearchService> searchServiceProvider,
      Provider<TmdbMapper> mapperProvider) {
    this.peopleServiceProvider = peopleServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TmdbCelebPageSourceFactory create(Provider<PeopleService> peopleServiceProvider, Provider<SearchService> searchServiceProvider,
      Provider<TmdbMapper> mapperProvider) {
    return new TmdbCelebPageSourceFactory(peopleServiceProvider, searchServiceProvider, mapperProvider);
  }

  @Override
  public TmdbCelebPageSource get() {
    return new TmdbCelebPageSource(this.peopleServiceProvider.get(), this.searchServiceProvider.get(), this.mapperProvider.get());
  }
}

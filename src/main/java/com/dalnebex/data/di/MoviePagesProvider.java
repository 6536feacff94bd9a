/*
 * Wraps the movie page Store into a PageFetcher of Movie2 through
 * TmdbModule.provideMoviePageRepository. The Store it asks its provider for matches
 * MoviePageRequestFactory's output, which makes this the second step of that chain. No instance is
 * cached, and each get() fetches the Store and calls the module.
 */
package com.dalnebex.data.di;

import app.core.paging.fetch.PageFetcher;
import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoviePagesProvider implements Factory<PageFetcher<Movie2>> {
  private final TmdbModule module;

  private final Provider<Store<ResultsPage<Movie2>, TmdbMoviePageRequest>> provider;

  public MoviePagesProvider(TmdbModule module,
      Provider<Store<ResultsPage<Movie2>, TmdbMoviePageRequest>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MoviePagesProvider create(TmdbModule module,
      Provider<Store<ResultsPage<Movie2>, TmdbMoviePageRequest>> provider) {
    return new MoviePagesProvider(module, provider);
  }

  public static PageFetcher<Movie2> provideMoviePages(TmdbModule instance,
      Store<ResultsPage<Movie2>, TmdbMoviePageRequest> request) {
    PageFetcher<Movie2> result = instance.provideMoviePageRepository(request);
    // The check throws NullPointerException with the message above if the module returns null, so
    // get() never yields null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PageFetcher<Movie2> get() {
    return provideMoviePages(module, provider.get());
  }
}

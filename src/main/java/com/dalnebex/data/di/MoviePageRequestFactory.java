/*
 * Builds the Store of movie ResultsPage objects keyed by TmdbMoviePageRequest by passing a
 * TmdbMoviePageFetcher to TmdbModule.provideMoviePageStore. Its output type is what
 * MoviePagesProvider consumes, so the fetcher feeds a Store that in turn backs a PageFetcher of
 * Movie2. Each get() fetches the fetcher afresh and calls the module again.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.source.tmdb.TmdbMoviePageFetcher;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoviePageRequestFactory implements Factory<Store<ResultsPage<Movie2>, TmdbMoviePageRequest>> {
  private final TmdbModule module;

  private final Provider<TmdbMoviePageFetcher> provider;

  public MoviePageRequestFactory(TmdbModule module,
      Provider<TmdbMoviePageFetcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MoviePageRequestFactory create(TmdbModule module,
      Provider<TmdbMoviePageFetcher> provider) {
    return new MoviePageRequestFactory(module, provider);
  }

  public static Store<ResultsPage<Movie2>, TmdbMoviePageRequest> provideMoviePageRequest(
      TmdbModule instance, TmdbMoviePageFetcher moviePages) {
    Store<ResultsPage<Movie2>, TmdbMoviePageRequest> result = instance.provideMoviePageStore(moviePages);
    // A null Store from the module fails here with NullPointerException rather than at first use.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Store<ResultsPage<Movie2>, TmdbMoviePageRequest> get() {
    return provideMoviePageRequest(module, provider.get());
  }
}

/*
 * Builds the Store that loads a Movie2 for a TmdbMovieRequest. get() takes a
 * TmdbMovieDetailsFetcher from the provider, and provideTmdbMovie asks the module to build a Store
 * around it. Each get() calls the module again, and this factory itself caches nothing.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.data.source.tmdb.TmdbMovieDetailsFetcher;
import com.dalnebex.domain.model.Movie2;
import com.nytimes.android.external.store3.base.impl.Store;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTmdbMovieFactory implements Factory<Store<Movie2, TmdbMovieRequest>> {
  private final TmdbModule module;

  private final Provider<TmdbMovieDetailsFetcher> providerProvider;

  public ProvideTmdbMovieFactory(TmdbModule module, Provider<TmdbMovieDetailsFetcher> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static ProvideTmdbMovieFactory create(TmdbModule module,
      Provider<TmdbMovieDetailsFetcher> provider) {
    return new ProvideTmdbMovieFactory(module, provider);
  }

  public static Store<Movie2, TmdbMovieRequest> provideTmdbMovie(TmdbModule module,
      TmdbMovieDetailsFetcher tmdbMovieDetailsFetcher) {
    Store<Movie2, TmdbMovieRequest> provideMovieStore = module.provideMovieStore(tmdbMovieDetailsFetcher);
    // Unlike the neighbouring factories, the value checked and returned here is the module's
    // result rather than the fetcher. A null from provideMovieStore fails at this line with a
    // NullPointerException carrying this message.
    Preconditions.checkNotNull(provideMovieStore, "Cannot return null from a non-@Nullable @Provides method");
    return provideMovieStore;
  }

  @Override
  public Store<Movie2, TmdbMovieRequest> get() {
    return provideTmdbMovie(module, providerProvider.get());
  }
}

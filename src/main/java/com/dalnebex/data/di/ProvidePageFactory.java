/*
 * Binds MovieFetcher as ItemFetcher<Movie2>. get() obtains a MovieFetcher from the provider and
 * passes it through providePage, which returns that same fetcher after a null check.
 */
package com.dalnebex.data.di;

import app.core.paging.fetch.ItemFetcher;
import com.dalnebex.data.tmdb.store.MovieFetcher;
import com.dalnebex.domain.model.Movie2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the ItemFetcher<Movie2> binding. It keeps no instance, so each get() resolves the
 * fetcher provider again and repeats the module call.
 */
public final class ProvidePageFactory implements Factory<ItemFetcher<Movie2>> {
  private final TmdbModule module;

  private final Provider<MovieFetcher> providerProvider;

  public ProvidePageFactory(TmdbModule module, Provider<MovieFetcher> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static ProvidePageFactory create(TmdbModule module, Provider<MovieFetcher> provider) {
    return new ProvidePageFactory(module, provider);
  }

  public static ItemFetcher<Movie2> providePage(TmdbModule module, MovieFetcher movieFetcher) {
    // The module call's result is ignored; the fetcher passed in is what gets returned.
    module.provideMovieRepository(movieFetcher);
    Preconditions.checkNotNull(movieFetcher, "Cannot return null from a non-@Nullable @Provides method");
    // At runtime this cast checks only the raw ItemFetcher type, because the Movie2 argument is
    // erased. A null fetcher never reaches this line, since the check above throws
    // NullPointerException with its message.
    return (ItemFetcher<Movie2>) movieFetcher;
  }

  @Override
  public ItemFetcher<Movie2> get() {
    return providePage(module, providerProvider.get());
  }
}

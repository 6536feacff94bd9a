package com.dalnebex.data.di;

import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Movie2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for SearchRepository<Movie2>. get() resolves the FeedSearchSource provider on
 * every call and keeps nothing.
 */
public final class ProvideMultiSearchFactory implements Factory<SearchRepository<Movie2>> {
  private final TmdbModule module;

  private final Provider<FeedSearchSource> providerProvider;

  public ProvideMultiSearchFactory(TmdbModule module, Provider<FeedSearchSource> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static ProvideMultiSearchFactory create(TmdbModule module,
      Provider<FeedSearchSource> provider) {
    return new ProvideMultiSearchFactory(module, provider);
  }

  public static SearchRepository<Movie2> provideMultiSearch(TmdbModule module,
      FeedSearchSource feedSearchSource) {
    module.provideMovieMultiSearch(feedSearchSource);
    Preconditions.checkNotNull(feedSearchSource, "Cannot return null from a non-@Nullable @Provides method");
    // Generics are erased, so this cast checks SearchRepository only; the Movie2 type argument is
    // not verified at runtime.
    return (SearchRepository<Movie2>) feedSearchSource;
  }

  @Override
  public SearchRepository<Movie2> get() {
    return provideMultiSearch(module, providerProvider.get());
  }
}

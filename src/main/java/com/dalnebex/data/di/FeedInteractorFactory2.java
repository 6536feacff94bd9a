/*
 * Binds a FeedSearchSource as the PagedSource of Movie2. get() takes the search source from the
 * provider and passes it, with the module, to the static helper, whose null check applies to that
 * same injected object.
 */
package com.dalnebex.data.di;

import app.core.paging.data.source.PagedSource;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedInteractorFactory2 implements Factory<PagedSource<Movie2>> {
  private final TmdbModule module;

  private final Provider<FeedSearchSource> provider;

  public FeedInteractorFactory2(TmdbModule module,
      Provider<FeedSearchSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FeedInteractorFactory2 create(TmdbModule module,
      Provider<FeedSearchSource> provider) {
    return new FeedInteractorFactory2(module, provider);
  }

  public static PagedSource<Movie2> provideFeedInteractor(TmdbModule instance,
      FeedSearchSource feedSearch) {
    // Calls provideMovieSource only for its effect. The module's return value is discarded, and the
    // injected FeedSearchSource itself is returned as the PagedSource<Movie2>.
    instance.provideMovieSource(feedSearch);
    Preconditions.checkNotNull(feedSearch, "Cannot return null from a non-@Nullable @Provides method");
    return feedSearch;
  }

  @Override
  public PagedSource<Movie2> get() {
    // A fresh FeedSearchSource is requested from the provider on every call, and the factory keeps
    // no instance of its own.
    return provideFeedInteractor(module, provider.get());
  }
}

/*
 * Builds a SearchRepository of Show from a FeedListSource through TmdbModule.provideTvMultiSearch,
 * in parallel with CelebMultiSearchFactory for celebrities. The same FeedListSource type is also
 * taken by TvFeedFactory, so both consume one binding type.
 */
package com.dalnebex.data.di;

import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Show;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TvMultiSearchFactory
    implements Factory<SearchRepository<Show>>
{
  private final TmdbModule module;

  private final Provider<FeedListSource> interactorProvider;

  public TvMultiSearchFactory(TmdbModule module,
                              Provider<FeedListSource> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static TvMultiSearchFactory create(TmdbModule module,
                                            Provider<FeedListSource> interactorProvider) {
    return new TvMultiSearchFactory(module, interactorProvider);
  }

  public static SearchRepository<Show> provideTvMultiSearch(TmdbModule instance,
                                                            FeedListSource interactor) {
    // Static entry point that does the module call and the null check without a factory object. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTvMultiSearch(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository<Show> get() {
    // The FeedListSource is obtained only now, so building the factory does no work of its own.
    return provideTvMultiSearch(module, interactorProvider.get());
  }
}

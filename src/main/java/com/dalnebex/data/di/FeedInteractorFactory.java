/*
 * Supplies the FeedListSource interface backed by a TmdbTvFeedInteractor, through
 * TmdbModule.provideTvFeedList. TvFeedFactory and TvMultiSearchFactory each take a provider of
 * this same FeedListSource type.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.interactors.TmdbTvFeedInteractor;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedInteractorFactory
    implements Factory<FeedListSource>
{
  private final TmdbModule module;

  private final Provider<TmdbTvFeedInteractor> inputProvider;

  public FeedInteractorFactory(TmdbModule module,
                               Provider<TmdbTvFeedInteractor> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static FeedInteractorFactory create(TmdbModule module, Provider<TmdbTvFeedInteractor> inputProvider) {
    return new FeedInteractorFactory(module, inputProvider);
  }

  public static FeedListSource provideFeedInteractor(TmdbModule instance,
                                                     TmdbTvFeedInteractor input) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTvFeedList(input), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedListSource get() {
    // Resolves inputProvider on every call. Nothing is stored in the factory.
    return provideFeedInteractor(module, inputProvider.get());
  }
}

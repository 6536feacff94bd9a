/*
 * Dagger factory that supplies a FeedSearchSource. get() pulls a TmdbMovieFeedInteractor from its
 * provider on each call and passes it to provideFeedInteractor, which returns that same interactor
 * as the binding. Nothing is cached, so each get() yields whatever the provider yields at that
 * moment.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeedInteractorFactory implements Factory<FeedSearchSource> {
  private final TmdbModule module;

  private final Provider<TmdbMovieFeedInteractor> providerProvider;

  public ProvideFeedInteractorFactory(TmdbModule module, Provider<TmdbMovieFeedInteractor> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static ProvideFeedInteractorFactory create(TmdbModule module,
      Provider<TmdbMovieFeedInteractor> provider) {
    return new ProvideFeedInteractorFactory(module, provider);
  }

  public static FeedSearchSource provideFeedInteractor(TmdbModule module,
      TmdbMovieFeedInteractor tmdbMovieFeedInteractor) {
    // The module call's result is not used. The object returned below is the argument itself,
    // null-checked first and then cast, which fails with ClassCastException if it is not a
    // FeedSearchSource.
    module.provideMovieFeedSearch(tmdbMovieFeedInteractor);
    Preconditions.checkNotNull(tmdbMovieFeedInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return (FeedSearchSource) tmdbMovieFeedInteractor;
  }

  @Override
  public FeedSearchSource get() {
    return provideFeedInteractor(module, providerProvider.get());
  }
}

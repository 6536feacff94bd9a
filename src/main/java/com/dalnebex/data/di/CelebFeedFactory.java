/*
 * Supplies a PagedSource of Celebrity by passing a TmdbCelebInteractor to
 * TmdbModule.provideCelebSource. The interactor comes from a provider that is resolved on each
 * get(). The static provideCelebFeed holds the non-null check for both that path and direct
 * callers.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.interactors.TmdbCelebInteractor;
import com.dalnebex.domain.model.Celebrity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.data.source.PagedSource;
import javax.inject.Provider;

public final class CelebFeedFactory implements Factory<PagedSource<Celebrity>> {
    private final TmdbModule module;

    private final Provider<TmdbCelebInteractor> inputProvider;

    public CelebFeedFactory(TmdbModule module, Provider<TmdbCelebInteractor> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static CelebFeedFactory create(TmdbModule module, Provider<TmdbCelebInteractor> inputProvider) {
        return new CelebFeedFactory(module, inputProvider);
    }

    public static PagedSource<Celebrity> provideCelebFeed(TmdbModule instance,
                                                         TmdbCelebInteractor input) {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(instance.provideCelebSource(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PagedSource<Celebrity> get() {
        // Gets a value from inputProvider on every call. Whether it is reused depends on how that
        // provider and the module are scoped.
        return provideCelebFeed(module, inputProvider.get());
    }
}

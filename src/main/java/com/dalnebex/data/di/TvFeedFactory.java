/*
 * Supplies a PagedSource of Show built by TmdbModule.provideTvSource from a FeedListSource. It
 * depends on the interface rather than a TMDB class; FeedInteractorFactory supplies that type. The
 * source is resolved from its provider at get() time.
 */
package com.dalnebex.data.di;

import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.Show;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.data.source.PagedSource;
import javax.inject.Provider;

public final class TvFeedFactory implements Factory<PagedSource<Show>> {
    private final TmdbModule module;

    private final Provider<FeedListSource> interactorProvider;

    public TvFeedFactory(TmdbModule module,
                         Provider<FeedListSource> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static TvFeedFactory create(TmdbModule module,
                                       Provider<FeedListSource> interactorProvider) {
        return new TvFeedFactory(module, interactorProvider);
    }

    public static PagedSource<Show> provideTvFeed(TmdbModule instance,
                                                 FeedListSource interactor) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideTvSource(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PagedSource<Show> get() {
        // Each call resolves interactorProvider and calls the module again. No value is stored.
        return provideTvFeed(module, interactorProvider.get());
    }
}

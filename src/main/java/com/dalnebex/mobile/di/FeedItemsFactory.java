package com.dalnebex.mobile.di;

import app.base.ui.list.Row;
import com.dalnebex.domain.interactor.feed.FeedInteractor;
import com.dalnebex.domain.model.Movie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for the movie feed rows that RowsModule builds from a FeedInteractor.
 */
public final class FeedItemsFactory implements Factory<List<Row<Movie>>> {
    private final RowsModule module;
    private final Provider<FeedInteractor> feedInteractorProvider;

    public FeedItemsFactory(RowsModule module, Provider<FeedInteractor> feedInteractorProvider) {
        this.module = module;
        this.feedInteractorProvider = feedInteractorProvider;
    }

    public static FeedItemsFactory create(RowsModule module, Provider<FeedInteractor> feedInteractorProvider) {
        return new FeedItemsFactory(module, feedInteractorProvider);
    }

    /**
     * A null result from provideRows throws NullPointerException with the message below instead of
     * reaching callers.
     */
    public static List<Row<Movie>> provideFeedItems(RowsModule instance, FeedInteractor feedSearchSource) {
        return Preconditions.checkNotNull(instance.provideRows(feedSearchSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Row<Movie>> get() {
        // Each call fetches a FeedInteractor and calls provideRows again; nothing is cached here.
        return provideFeedItems(module, feedInteractorProvider.get());
    }
}

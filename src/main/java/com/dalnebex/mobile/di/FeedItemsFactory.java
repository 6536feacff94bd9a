/*
 * Builds the movie feed's list of paged requests by passing a FeedSearchSource from the provider
 * to RowsModule.provideRows.
 */
package com.dalnebex.mobile.di;

import app.core.paging.request.PagedRequest;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for the movie feed rows that RowsModule builds from a FeedSearchSource.
 */
public final class FeedItemsFactory implements Factory<List<PagedRequest<Movie2>>> {
    private final RowsModule module;
    /**
     * Queried once per get call.
     */
    private final Provider<FeedSearchSource> feedInteractorProvider;

    public FeedItemsFactory(RowsModule module, Provider<FeedSearchSource> feedInteractorProvider) {
        this.module = module;
        this.feedInteractorProvider = feedInteractorProvider;
    }

    public static FeedItemsFactory create(RowsModule module, Provider<FeedSearchSource> feedInteractorProvider) {
        return new FeedItemsFactory(module, feedInteractorProvider);
    }

    /**
     * Unlike the controller factories, the module's own return value is what comes back here. If
     * provideRows returns null, checkNotNull throws a NullPointerException with this message, so a
     * null list never reaches the caller, while an empty list passes through unchanged.
     */
    public static List<PagedRequest<Movie2>> provideFeedItems(RowsModule instance, FeedSearchSource feedSearchSource) {
        return Preconditions.checkNotNull(instance.provideRows(feedSearchSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<PagedRequest<Movie2>> get() {
        // Each call fetches a FeedSearchSource and calls provideRows again; nothing is cached here.
        return provideFeedItems(module, feedInteractorProvider.get());
    }
}

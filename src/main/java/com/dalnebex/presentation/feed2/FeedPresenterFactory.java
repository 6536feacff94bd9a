/*
 * Dagger factory that builds a FeedPresenter for one item type from four injected providers. get
 * reads each provider once per call, in constructor order, and passes the results to newInstance.
 * newInstance calls the presenter's constructor directly, and create is a static shortcut for this
 * class's constructor.
 */
package com.dalnebex.presentation.feed2;

import android.content.Context;

import app.core.paging.data.source.PagedSource;
import app.core.paging.fetch.ItemFetcher;

import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.model.BaseItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory<T extends BaseItem> implements Factory<FeedPresenter<T>> {
    private final Provider<Context> contextProvider;
    private final Provider<FeedLoader<T>> feedLoaderProvider;
    private final Provider<ItemFetcher<T>> itemFetcherProvider;
    private final Provider<PagedSource<T>> pagedSourceProvider;

    public FeedPresenterFactory(Provider<Context> contextProvider, Provider<FeedLoader<T>> feedLoaderProvider, Provider<ItemFetcher<T>> itemFetcherProvider, Provider<PagedSource<T>> pagedSourceProvider) {
        this.contextProvider = contextProvider;
        this.feedLoaderProvider = feedLoaderProvider;
        this.itemFetcherProvider = itemFetcherProvider;
        this.pagedSourceProvider = pagedSourceProvider;
    }

    public static <T extends BaseItem> FeedPresenterFactory<T> create(Provider<Context> contextProvider, Provider<FeedLoader<T>> feedLoaderProvider, Provider<ItemFetcher<T>> itemFetcherProvider, Provider<PagedSource<T>> pagedSourceProvider) {
        return new FeedPresenterFactory<>(contextProvider, feedLoaderProvider, itemFetcherProvider, pagedSourceProvider);
    }

    @Override
    public FeedPresenter<T> get() {
        // Each call asks all four providers again, so whether two presenters share a loader,
        // fetcher or source depends on how those providers are scoped.
        return newInstance(this.contextProvider.get(), this.feedLoaderProvider.get(), this.itemFetcherProvider.get(), this.pagedSourceProvider.get());
    }

    /**
     * Builds a presenter without any providers when the caller already holds the four
     * dependencies.
     */
    public static <T extends BaseItem> FeedPresenter<T> newInstance(Context context, FeedLoader<T> feedLoader, ItemFetcher<T> itemFetcher, PagedSource<T> pagedSource) {
        return new FeedPresenter<>(context, feedLoader, itemFetcher, pagedSource);
    }
}

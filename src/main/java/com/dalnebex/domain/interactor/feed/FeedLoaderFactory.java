/*
 * Supplies FeedLoader instances for Dagger: each get call builds a new loader and reads the
 * PageFetcher from the provider at that moment. The static create method simply wraps the
 * constructor.
 */
package com.dalnebex.domain.interactor.feed;

import app.core.paging.fetch.PageFetcher;

import com.dalnebex.domain.model.BaseItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLoaderFactory<T extends BaseItem> implements Factory<FeedLoader<T>> {
    private final Provider<PageFetcher<T>> pageRepositoryProvider;

    public FeedLoaderFactory(Provider<PageFetcher<T>> pageRepositoryProvider) {
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public FeedLoader<T> get() {
        // Because the provider is queried on every get, each loader receives whatever fetcher the
        // provider returns at that time.
        return new FeedLoader<>(pageRepositoryProvider.get());
    }

    public static <T extends BaseItem> FeedLoaderFactory<T> create(Provider<PageFetcher<T>> pageRepositoryProvider) {
        return new FeedLoaderFactory<>(pageRepositoryProvider);
    }
}

package com.dalnebex.domain.interactor.feed;

import app.core.data.paging.PageRepository;

import com.dalnebex.domain.model.BaseItem;

import f.b.c_2;

import i.a.a;

/**
 * Each get() asks the provider for a repository again and returns a new FeedLoader. Loaders are
 * never shared between calls.
 */
public final class FeedLoaderFactory<T extends BaseItem> implements c_2<FeedLoader<T>> {
    private final a<PageRepository<T>> pageRepositoryProvider;

    public FeedLoaderFactory(a<PageRepository<T>> pageRepositoryProvider) {
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public FeedLoader<T> get() {
        return new FeedLoader<>(pageRepositoryProvider.get());
    }

    public static <T extends BaseItem> FeedLoaderFactory<T> create(a<PageRepository<T>> pageRepositoryProvider) {
        return new FeedLoaderFactory<>(pageRepositoryProvider);
    }
}

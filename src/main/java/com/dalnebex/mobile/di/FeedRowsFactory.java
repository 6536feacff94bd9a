/*
 * Supplies the list of paged Show row requests. get() obtains a FeedListSource from its provider
 * and hands it to TvRowModule.provideRowRequests through the static provideFeedRows. A null list
 * fails with a NullPointerException instead of reaching the caller. Nothing is cached, so each
 * get() asks the provider and the module again.
 */
package com.dalnebex.mobile.di;

import app.core.paging.request.PagedRequest;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.Show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FeedRowsFactory implements Factory<List<PagedRequest<Show>>> {

    private final TvRowModule module;
    private final Provider<FeedListSource> feedProvider;

    public FeedRowsFactory(TvRowModule module, Provider<FeedListSource> feedProvider) {
        this.module = module;
        this.feedProvider = feedProvider;
    }

    public static FeedRowsFactory create(TvRowModule module, Provider<FeedListSource> feedProvider) {
        return new FeedRowsFactory(module, feedProvider);
    }

    public static List<PagedRequest<Show>> provideFeedRows(TvRowModule module, FeedListSource feedListSource) {
        List<PagedRequest<Show>> layoutType = module.provideRowRequests(feedListSource);
        return Preconditions.checkNotNull(layoutType, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<PagedRequest<Show>> get() {
        return provideFeedRows(module, feedProvider.get());
    }
}

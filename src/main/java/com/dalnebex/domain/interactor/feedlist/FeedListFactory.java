/*
 * Builds a FeedListController from a request list and a loader; it adds nothing beyond the
 * constructor call, which throws if either argument is null.
 */
package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.interactor.feed.FeedLoader;

import app.core.paging.request.PagedRequest;

import java.util.List;

public final class FeedListFactory<T extends BaseItem> {

  public static <T extends BaseItem> FeedListController<T> create(List<PagedRequest<T>> feedListRequests, FeedLoader<T> feedInteractor) {
    return new FeedListController<>(feedListRequests, feedInteractor);
  }
}

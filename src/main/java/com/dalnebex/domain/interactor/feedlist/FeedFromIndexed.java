package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;

import app.core.paging.request.PagedRequest;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class FeedFromIndexed<T extends BaseItem, R> implements Function<FeedListController.IndexedValue<PagedRequest<T>>, Feed<T>> {
  public static final FeedFromIndexed INSTANCE = new FeedFromIndexed<>();

  @Override
  public final Feed<T> apply(FeedListController.IndexedValue<PagedRequest<T>> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Only the index, title, request and its page are taken, and every other argument uses its
    // default.
    return new Feed<>(it.getIndex(), it.getValue().getTitle(), it.getValue().getRequest(), null, it.getValue().getRequest().getPage());
  }
}

package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;

import app.core.paging.request.PagedRequest;

import h.a.t.f_2;

import j.n.d.j_2;

final class FeedFromIndexed<T, R> implements f_2<FeedListController.IndexedValue<PagedRequest<T>>, Feed<T>> {
  public static final FeedFromIndexed INSTANCE = new FeedFromIndexed<>();

  @Override
  public final Feed<T> a(FeedListController.IndexedValue<PagedRequest<T>> it) {
    j_2.b(it, "it");
    // Mask 2097128 = 0x1FFFE8 clears only bits 0, 1, 2 and 4. So only the index, title, query and
    // query type are taken, and every other argument uses its default.
    return new Feed<>(it.getIndex(), it.getValue().getTitle(), it.getValue().getQuery(), null, it.getValue().getQuery().getType(), null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, false, false, 2097128, null);
  }
}

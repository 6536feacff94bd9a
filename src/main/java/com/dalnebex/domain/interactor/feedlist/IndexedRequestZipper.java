package com.dalnebex.domain.interactor.feedlist;

import app.core.paging.request.PagedRequest;

import h.a.t.b_2;

import j.n.d.j_2;

final class IndexedRequestZipper<T1, T2, R> implements b_2 {
  public static final IndexedRequestZipper INSTANCE = new IndexedRequestZipper<>();

  public final FeedListController.IndexedValue toIndexed(PagedRequest req, int index) {
    j_2.b(req, "req");
    return new FeedListController.IndexedValue<>(index, req);
  }

  @Override
  public Object a(Object req, Object index) {
    return toIndexed((PagedRequest) req, ((Number) index).intValue());
  }
}

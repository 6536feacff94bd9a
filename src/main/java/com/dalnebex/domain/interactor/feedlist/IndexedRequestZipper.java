/*
 * Zip function that pairs a PagedRequest with its position, which lets loadFeeds number requests
 * in list order.
 */
package com.dalnebex.domain.interactor.feedlist;

import app.core.paging.request.PagedRequest;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

final class IndexedRequestZipper<T1, T2, R> implements BiFunction {
  public static final IndexedRequestZipper INSTANCE = new IndexedRequestZipper<>();

  public final FeedListController.IndexedValue toIndexed(PagedRequest req, int index) {
    Intrinsics.checkParameterIsNotNull(req, "req");
    return new FeedListController.IndexedValue<>(index, req);
  }

  @Override
  public Object apply(Object req, Object index) {
    // The index arrives boxed from the IntRange and is unboxed through Number; the request at
    // position 2 becomes IndexedValue(2, request).
    return toIndexed((PagedRequest) req, ((Number) index).intValue());
  }
}

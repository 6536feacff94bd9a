/*
 * Rejects a next-page intent while the feed is already loading its next page, so a second load
 * does not start on top of the first.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NotLoadingNextPageFilter<T extends BaseItem> implements Predicate<Feed<T>> {
  public static final NotLoadingNextPageFilter INSTANCE = new NotLoadingNextPageFilter();

  @Override
  public final boolean test(Feed<T> feed) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    // Every state except LoadingNextPage passes, LoadedCompletely included.
    return feed.getState() != Feed.LoadingState.LoadingNextPage;
  }
}

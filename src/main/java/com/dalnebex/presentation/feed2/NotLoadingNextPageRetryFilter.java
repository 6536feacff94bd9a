/*
 * Applies the same in-flight check as NotLoadingNextPageFilter to next-page retry intents, so a
 * retry is dropped while a next page is still loading.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NotLoadingNextPageRetryFilter<T extends BaseItem> implements Predicate<Feed<T>> {
  public static final NotLoadingNextPageRetryFilter INSTANCE = new NotLoadingNextPageRetryFilter();

  @Override
  public final boolean test(Feed<T> feed) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    return feed.getState() != Feed.LoadingState.LoadingNextPage;
  }
}

/*
 * Accepts a feed whose initial page still needs loading; it gates the load and retry-load intents.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NotLoadedFeedPredicate<T extends BaseItem> implements Predicate<Feed<T>> {
  public static final NotLoadedFeedPredicate INSTANCE = new NotLoadedFeedPredicate();

  @Override
  public final boolean test(Feed<T> feed) {
    Intrinsics.checkParameterIsNotNull(feed, "feed");
    boolean notLoaded;
    // Any state other than Loaded or LoadedCompletely counts as not loaded, so states not named
    // here also pass.
    if (feed.getState() != Feed.LoadingState.Loaded && feed.getState() != Feed.LoadingState.LoadedCompletely) {
      notLoaded = true;
    } else {
      notLoaded = false;
    }

    return notLoaded;
  }
}

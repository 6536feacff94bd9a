/*
 * Turns each FeedAction from a position change into a FeedChangedAction tagged with the ordinal of
 * the feed given at construction; changeCurrentIndex maps through it.
 */
package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class CurrentFeedMapper<T extends BaseItem, R> implements Function<FeedAction<T>, FeedListAction> {
  /**
   * Read on every apply, so each action carries this feed's ordinal.
   */
  final Feed feed;

  CurrentFeedMapper(Feed feed) {
    this.feed = feed;
  }

  @Override
  public final FeedListAction apply(FeedAction<T> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return new FeedListAction.FeedChangedAction<>(feed.getOrdinal(), it);
  }
}

/*
 * Wraps the collected feeds in one LoadedAction; in loadFeeds it runs once, after toList has
 * gathered every feed.
 */
package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.functions.Function;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class LoadedWrapper<T extends BaseItem, R> implements Function<List<Feed<T>>, FeedListAction> {
  /**
   * Stateless, so one shared instance serves every call.
   */
  public static final LoadedWrapper INSTANCE = new LoadedWrapper<>();

  @Override
  public final FeedListAction apply(List<Feed<T>> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return new FeedListAction.LoadedAction<>(it);
  }
}

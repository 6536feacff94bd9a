package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

// Keeps only the latest feed paired with the intent.
public final class LoadInitialPageCombiner implements BiFunction<Unit, Feed, Feed> {
  /**
   * The Unit trigger carries no data, so only the feed is returned.
   */
  @Override
  public final Feed apply(Unit trigger, Feed feed) {
    return feed;
  }
}

package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

// Keeps only the latest feed paired with the intent.
public final class LoadNextPageCombiner implements BiFunction<Unit, Feed, Feed> {
  /**
   * The Unit trigger carries no data; only the feed matters.
   */
  @Override
  public final Feed apply(Unit trigger, Feed feed) {
    return feed;
  }
}

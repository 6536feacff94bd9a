package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.Feed;

import io.reactivex.functions.BiFunction;

// Keeps only the latest feed paired with the intent.
public final class RetryLoadNextPageCombiner implements BiFunction<FeedItemHolder, Feed, Feed> {
  /**
   * The emitted holder is ignored; the retry works from the feed state alone.
   */
  @Override
  public final Feed apply(FeedItemHolder holder, Feed feed) {
    return feed;
  }
}

package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedAction;

import h.a.t.f_2;

import j.n.d.j_2;

final class RefreshFeedMapper<T, R> implements f_2<FeedAction<T>, FeedListAction> {
  final Feed feed;

  RefreshFeedMapper(Feed feed) {
    this.feed = feed;
  }

  @Override
  public final FeedListAction a(FeedAction<T> it) {
    j_2.b(it, "it");
    return new FeedListAction.FeedChangedAction<>(feed.getOrdinal(), it);
  }
}

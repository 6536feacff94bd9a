package com.dalnebex.domain.interactor.feedlist;

import com.dalnebex.domain.interactor.feed.Feed;

import h.a.t.f_2;

import j.n.d.j_2;

import java.util.List;

final class LoadedWrapper<T, R> implements f_2<List<Feed<T>>, FeedListAction> {
  public static final LoadedWrapper INSTANCE = new LoadedWrapper<>();

  @Override
  public final FeedListAction a(List<Feed<T>> it) {
    j_2.b(it, "it");
    return new FeedListAction.LoadedAction<>(it);
  }
}

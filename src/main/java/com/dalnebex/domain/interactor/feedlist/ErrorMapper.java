package com.dalnebex.domain.interactor.feedlist;

import h.a.t.f_2;

import j.n.d.j_2;

final class ErrorMapper<T, R> implements f_2<Throwable, FeedListAction> {
  public static final ErrorMapper INSTANCE = new ErrorMapper<>();

  @Override
  public final FeedListAction.LoadingErrorAction a(Throwable error) {
    j_2.b(error, "error");
    return new FeedListAction.LoadingErrorAction(error);
  }
}

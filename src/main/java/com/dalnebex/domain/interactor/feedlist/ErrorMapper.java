/*
 * Turns an error in the feed-list stream into a LoadingErrorAction, so onErrorReturn can end the
 * stream with that action instead of an error.
 */
package com.dalnebex.domain.interactor.feedlist;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ErrorMapper<T, R> implements Function<Throwable, FeedListAction> {
  public static final ErrorMapper INSTANCE = new ErrorMapper<>();

  @Override
  public final FeedListAction.LoadingErrorAction apply(Throwable error) {
    Intrinsics.checkParameterIsNotNull(error, "error");
    return new FeedListAction.LoadingErrorAction(error);
  }
}

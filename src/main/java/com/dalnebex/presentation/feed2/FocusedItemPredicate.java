/*
 * Lets through only item holders that report focus, so bindIntents requests details just for the
 * focused item.
 */
package com.dalnebex.presentation.feed2;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class FocusedItemPredicate<T> implements Predicate<FeedItemHolder> {
  public static final FocusedItemPredicate INSTANCE = new FocusedItemPredicate();

  @Override
  public final boolean test(FeedItemHolder itemView) {
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    return itemView.isFocused();
  }
}

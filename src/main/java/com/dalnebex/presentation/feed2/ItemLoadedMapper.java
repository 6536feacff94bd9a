/*
 * Wraps each fetched item in an ItemDetailsLoaded action so that fetch results travel with the
 * other feed actions.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ItemLoadedMapper<T extends BaseItem> implements Function {
  public static final ItemLoadedMapper INSTANCE = new ItemLoadedMapper();

  public final FeedAction<T> apply(T itemLoaded) {
    Intrinsics.checkParameterIsNotNull(itemLoaded, "itemLoaded");
    return new FeedAction.ItemDetailsLoaded(itemLoaded);
  }

  /**
   * Untyped entry point that RxJava calls; it casts to BaseItem and delegates, so a non-item value
   * fails with ClassCastException.
   */
  @Override
  public Object apply(Object value) {
    return apply((T) (BaseItem) value);
  }
}

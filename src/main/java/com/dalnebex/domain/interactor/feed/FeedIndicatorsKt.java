/*
 * Trims boundary ContainedItem markers from a feed list and returns a subList view of the input.
 */
package com.dalnebex.domain.interactor.feed;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedIndicatorsKt {
  // Drops a leading and a trailing indicator item, if present.
  public static final List<BaseItem> withoutIndicators(List<? extends BaseItem> receiver$0) {
    Intrinsics.checkParameterIsNotNull(receiver$0, "$this$withoutIndicators");
    // A list holding one ContainedItem gives bounds (1, 1), which is an empty view; without the
    // size > 1 guard the bounds would be (1, 0), which throws.
    return (List<BaseItem>) receiver$0.subList((CollectionsKt.firstOrNull(receiver$0) instanceof ContainedItem) ? 1 : 0, (receiver$0.size() > 1 && CollectionsKt.lastOrNull(receiver$0) instanceof ContainedItem) ? (receiver$0.size() - 1) : receiver$0.size());
  }
}

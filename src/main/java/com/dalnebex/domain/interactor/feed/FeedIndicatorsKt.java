package com.dalnebex.domain.interactor.feed;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;

import j.n.d.j_2;

import java.util.List;

public final class FeedIndicatorsKt {
  // Drops a leading and a trailing indicator item, if present.
  public static final List<BaseItem> withoutIndicators(List<? extends BaseItem> receiver$0) {
    j_2.b(receiver$0, "$this$withoutIndicators");
    // The result is a subList view backed by the receiver, so later changes to the receiver show
    // through it.
    return (List<BaseItem>) receiver$0.subList((j.k.j_2.c(receiver$0) instanceof ContainedItem) ? 1 : 0, (j.k.j_2.d(receiver$0) instanceof ContainedItem) ? (receiver$0.size() - 1) : receiver$0.size());
  }
}

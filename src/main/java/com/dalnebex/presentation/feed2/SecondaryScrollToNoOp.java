/*
 * Maps each secondary scroll event to a NoOp action so that the scroll stream can merge with the
 * feed actions.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.presentation.widget.pager.PanelEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SecondaryScrollToNoOp<T extends BaseItem> implements Function {
  public static final SecondaryScrollToNoOp INSTANCE = new SecondaryScrollToNoOp();

  public final FeedAction.NoOp<T> apply(PanelEvent it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return new FeedAction.NoOp();
  }

  /**
   * Untyped entry point; the cast means any value other than a PanelEvent fails with
   * ClassCastException.
   */
  @Override
  public FeedAction.NoOp apply(Object value) {
    return this.apply((PanelEvent)value);
  }
}

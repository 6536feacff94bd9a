/*
 * Marks the holder of a settled primary-page scroll as focused and logs its position, which lets
 * that holder pass FocusedItemPredicate.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.presentation.widget.pager.PanelEvent;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PrimaryPageScrollConsumer<T> implements Consumer<PanelEvent> {
  public static final PrimaryPageScrollConsumer INSTANCE = new PrimaryPageScrollConsumer();

  @Override
  public final void accept(PanelEvent event) {
    FeedItemHolder holder = event.getHolder();
    Timber.d("intentPrimaryPageScrolls(position=" + event.getPosition() + ')');
    holder.setFocused(true);
  }
}

/*
 * Clears focus on the holder of a settled secondary-page scroll and logs its position, so that
 * holder stops passing FocusedItemPredicate.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.presentation.widget.pager.PanelEvent;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SecondaryPageScrollConsumer<T> implements Consumer<PanelEvent> {
  public static final SecondaryPageScrollConsumer INSTANCE = new SecondaryPageScrollConsumer();

  @Override
  public final void accept(PanelEvent event) {
    FeedItemHolder holder = event.getHolder();
    Timber.d("intentSecondaryPageScrolls(position=" + event.getPosition() + ')');
    holder.setFocused(false);
  }
}

/*
 * Turns each details action into a copy of its item tagged with the matching DetailsState and
 * stores it on the holder given at construction. This runs as a side effect before the action
 * reaches the reducer.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.FeedAction;
import com.dalnebex.domain.interactor.feed.FeedUtilsKt;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.DetailsState;

import io.reactivex.functions.Consumer;

// Mirrors the details loading progress of an item onto its holder.
final class ItemDetailsStateConsumer<T extends BaseItem> implements Consumer<FeedAction<T>> {
  final FeedItemHolder holder;

  ItemDetailsStateConsumer(FeedItemHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(FeedAction<T> action) {
    FeedItemHolder target;
    BaseItem item;
    DetailsState state;
    if (action instanceof FeedAction.ItemDetailsLoading) {
      target = holder;
      item = ((FeedAction.ItemDetailsLoading) action).getLoadingItem();
      state = DetailsState.LOADING;
    } else if (action instanceof FeedAction.ItemDetailsLoaded) {
      target = holder;
      item = ((FeedAction.ItemDetailsLoaded) action).getNewItem();
      state = DetailsState.LOADED;
    } else {
      // Actions that are not about item details leave the holder untouched.
      if (!(action instanceof FeedAction.ItemDetailsLoadingFailed)) {
        return;
      }
      target = holder;
      item = ((FeedAction.ItemDetailsLoadingFailed) action).getFailedItem();
      state = DetailsState.LOADING_ERROR;
    }
    // All three branches share this call. For example, a failed action stores its item with
    // LOADING_ERROR, which NeedsDetailsPredicate later accepts again.
    target.setItem(FeedUtilsKt.withDetailsState(item, state));
  }
}

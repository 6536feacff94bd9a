/*
 * Compares an old and a new snapshot of the feed list for DiffUtil. Two positions count as the
 * same item when they hold the same reference, two Feeds with equal ordinals, or two
 * ContainedItems with equal ids. Contents are compared with null-safe equals. Each changed
 * position gets a fixed non-empty payload, so its rebind takes the partial path in
 * FeedViewHolder.bind.
 */
package com.dalnebex.presentation.feedlist;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedDiffCallback extends DiffUtil.Callback {
    private final List<BaseItem> newList;
    private final List<BaseItem> oldList;

    public FeedDiffCallback(List<? extends BaseItem> newItems, List<? extends BaseItem> oldItems) {
        Intrinsics.checkParameterIsNotNull(newItems, "newItems");
        Intrinsics.checkParameterIsNotNull(oldItems, "oldItems");
        // Unchecked casts; the lists are only read.
        this.newList = (List<BaseItem>) newItems;
        this.oldList = (List<BaseItem>) oldItems;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Downstream code checks only that the payload list is non-empty, so diffed changes do not
        // re-emit the bind event.
        return "forcePartialBind";
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BaseItem oldItem = this.oldList.get(oldItemPosition);
        BaseItem newItem = this.newList.get(newItemPosition);
        if (oldItem != newItem) {
            if (!((oldItem instanceof Feed) && (newItem instanceof Feed)) || ((Feed) oldItem).getOrdinal() != ((Feed) newItem).getOrdinal()) {
                // For example, two Feeds with ordinals 2 and 5 fail the first test and match only
                // if both are also ContainedItems with equal ids. A Feed never matches an item
                // that is not a ContainedItem.
                if (!((oldItem instanceof ContainedItem) && (newItem instanceof ContainedItem)) || !Intrinsics.areEqual((Object) ((ContainedItem) oldItem).getId(), (Object) ((ContainedItem) newItem).getId())) {
                    return false;
                }
            }
        }
        return true;
    }
}

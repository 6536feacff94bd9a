/*
 * Holds the feed item list for a RecyclerView and routes items to the delegates given at
 * construction. setNewItems swaps the list and picks how to announce the change: a computed diff
 * on the first fill, the caller's diff afterwards, or a full refresh when no diff is given.
 */
package com.dalnebex.presentation.feed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.dalnebex.domain.model.BaseItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class FeedAdapter extends ListDelegationAdapter<List<? extends BaseItem>> {
    private boolean initialized;

    public FeedAdapter(AdapterDelegate<List<BaseItem>>... delegates) {
        super();
        // Starts empty rather than null, so item counts work before the first setNewItems.
        items = CollectionsKt.emptyList();
        for (AdapterDelegate<List<BaseItem>> delegate : delegates) {
            delegatesManager.addDelegate((AdapterDelegate) delegate);
        }
    }

    public static void setNewItems$default(FeedAdapter feedAdapter, List list, DiffUtil.DiffResult diffResult, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNewItems");
        }
        // Mask bit value 2 marks the diff argument as omitted, so it becomes null.
        if ((i & 2) != 0) {
            diffResult = null;
        }
        feedAdapter.setNewItems(list, diffResult);
    }

    public final int indexOfDelegate(AdapterDelegate<List<BaseItem>> delegate) {
        return this.delegatesManager.getViewType((AdapterDelegate) delegate);
    }

    public final void setNewItems(List<? extends BaseItem> newItems, DiffUtil.DiffResult diffResult) {
        List<? extends BaseItem> currentItems = this.items;
        // Passing the same list instance does nothing, even if its contents changed in place.
        if (newItems != currentItems) {
            this.items = newItems;
            if (!this.initialized) {
                // On the first fill, any diff passed in is ignored; one is computed against an
                // empty list with move detection off.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FeedDiffCallback(newItems, CollectionsKt.emptyList()), false);
                result.dispatchUpdatesTo(this);
            } else if (diffResult != null) {
                diffResult.dispatchUpdatesTo(this);
            } else {
                notifyDataSetChanged();
            }
            this.initialized = true;
        }
    }
}

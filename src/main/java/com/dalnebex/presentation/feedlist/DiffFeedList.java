/*
 * Supplies a RecyclerView with a list of Feed objects, and each row is drawn by an AdapterDelegate
 * that the constructor registers with delegatesManager. The items start as a mutable copy of the
 * given collection, or as an empty list when the defaulting constructor is used. setItems swaps in
 * a new list and chooses how to notify the view. On the first swap it computes a diff itself with
 * FeedDiffCallback against an empty list. On later swaps it dispatches the caller's DiffResult.
 * The initialized flag links these two paths.
 */
package com.dalnebex.presentation.feedlist;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiffFeedList<T extends BaseItem> extends ListDelegationAdapter<List<? extends BaseItem>> {
    /**
     * This is false until the first accepted setItems call. It selects the self-computed diff path
     * once and then stays true.
     */
    private boolean initialized;

    /**
     * Lists are compared by reference, so passing the same instance again does nothing; callers
     * must pass a new list. After the first load, a null diffResult falls back to notifyDataSetChanged().
     */
    public final void setItems(List<? extends Feed<? extends BaseItem>> newItems, DiffUtil.DiffResult diffResult) {
        Intrinsics.checkParameterIsNotNull(newItems, "newItems");
        if (newItems != this.items) {
            this.items = newItems;
            if (!this.initialized) {
                List items = this.items;
                Intrinsics.checkExpressionValueIsNotNull(items, "items");
                // The diff runs with detectMoves false against an empty list, so the first list is
                // announced through item-level update calls rather than a full refresh.
                DiffUtil.DiffResult diffResult2 = DiffUtil.calculateDiff(new FeedDiffCallback(items, CollectionsKt.emptyList()), false);
                Intrinsics.checkExpressionValueIsNotNull(diffResult2, "DiffUtil.calculateDiff(I…ems, emptyList()), false)");
                diffResult2.dispatchUpdatesTo(this);
            } else if (diffResult != null) {
                diffResult.dispatchUpdatesTo(this);
            } else {
                notifyDataSetChanged();
            }
            this.initialized = true;
        }
    }

    /**
     * When bit 1 of i is set, the collection argument is ignored and an empty list is used.
     * FeedListFragment passes mask 1 with a null collection.
     */
    public /* synthetic */ DiffFeedList(Collection collection, AdapterDelegate[] adapterDelegateArr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : collection, (AdapterDelegate<List<BaseItem>>[]) adapterDelegateArr);
    }

    public DiffFeedList(Collection<Feed<T>> items_, AdapterDelegate<List<BaseItem>>... delegates) {
        Intrinsics.checkParameterIsNotNull(items_, "items_");
        Intrinsics.checkParameterIsNotNull(delegates, "delegates");
        this.items = CollectionsKt.toMutableList((Collection) items_);
        // Delegates are registered with delegatesManager in array order.
        for (AdapterDelegate<List<BaseItem>> del : delegates) {
            this.delegatesManager.addDelegate((AdapterDelegate<List<? extends BaseItem>>) (AdapterDelegate) del);
        }
    }
}

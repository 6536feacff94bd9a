/*
 * Adds image preloading and grid spacing to the grid mode. On attach, the base class sets the
 * adapter and layout manager and then calls onRecyclerViewAttached. That hook builds the
 * preloader, limits the recycled view pool and adds the spacing decoration, and
 * attachToRecyclerView then registers the preloader as a scroll listener. Detaching works in the
 * reverse order: the scroll listener is removed first, then the base class calls
 * onRecyclerViewDetached, which removes the decoration before the adapter and manager are cleared.
 */
package com.dalnebex.presentation.viewmode;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.widget.m.GridItemDecoration;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.dalnebex.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreloadViewMode extends GridViewMode {
    private RecyclerViewPreloader<BaseItem> preloader;
    private GridItemDecoration dividerDecoration;

    public PreloadViewMode(Context context, ViewModeKey key) {
        super(context, key);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // Must come first: the base attach calls onRecyclerViewAttached, which creates the
        // preloader that is checked and registered below.
        super.attachToRecyclerView(recyclerView);
        if (preloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preloader");
        }
        recyclerView.addOnScrollListener(preloader);
    }

    @Override
    public void onRecyclerViewAttached(RecyclerView recyclerView) {
        int spanCount;
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onRecyclerViewAttached(recyclerView);
        // Falls back to one span when a subclass gives a manager that is not a grid, so the pool
        // limit below stays positive.
        LinearLayoutManager toCheck = getLayoutManager();
        if (!(toCheck instanceof GridLayoutManager)) {
            toCheck = null;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) toCheck;
        if (layoutManager != null) {
            spanCount = layoutManager.getSpanCount();
        } else {
            spanCount = 1;
        }
        BaseFeedAdapter<?, ?> itemDelegate = getItemDelegate();
        Context context = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "recyclerView.context");
        // Built here and not in the constructor because it needs the feed adapter, which exists
        // only after the base attach step; 15 is passed as the third argument.
        preloader = itemDelegate.createPreloader(context, getFeedAdapter(), 15);

        // keep enough recycled item views for several rows, no extra view cache
        recyclerView.getRecycledViewPool().setMaxRecycledViews(getFeedAdapter()
                .indexOfDelegate(getItemDelegate()), spanCount * 5 * 2);
        recyclerView.setItemViewCacheSize(0);

        dividerDecoration = new GridItemDecoration(
                recyclerView.getContext(), 0, R.dimen.grid_spacing);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    @Override
    public void detachFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        if (preloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preloader");
        }
        // Removed before super, so the preloader stops getting scroll events before the adapter it
        // works from is taken off the view.
        recyclerView.removeOnScrollListener(preloader);
        super.detachFromRecyclerView(recyclerView);
    }

    @Override
    public void onRecyclerViewDetached(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        if (dividerDecoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dividerDecoration");
        }
        recyclerView.removeItemDecoration(dividerDecoration);
        super.onRecyclerViewDetached(recyclerView);
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

package com.dalnebex.presentation.viewmode;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.widget.m.GridItemDecoration;

import app.lib.DimenResources;

import j.n.d.g_2;
import j.n.d.j_2;

/**
 * Grid mode that adds a scroll preloader, a tuned recycled-view pool and grid spacing. It relies
 * on the base class calling onRecyclerViewAttached from inside attachToRecyclerView.
 */
public abstract class PreloadViewMode extends GridViewMode {
    private e.c.a.o.a.b_2<BaseItem> preloader;
    private GridItemDecoration dividerDecoration;

    public PreloadViewMode(Context context, ViewModeKey key) {
        super(context, key);
        j_2.b(context, "context");
        j_2.b(key, "key");
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        j_2.b(recyclerView, "recyclerView");
        // super runs onRecyclerViewAttached, which creates the preloader. The listener can only be
        // added after that call.
        super.attachToRecyclerView(recyclerView);
        if (preloader == null) {
            j_2.c("preloader");
        }
        recyclerView.addOnScrollListener(preloader);
    }

    @Override
    public void onRecyclerViewAttached(RecyclerView recyclerView) {
        int spanCount;
        j_2.b(recyclerView, "recyclerView");
        super.onRecyclerViewAttached(recyclerView);
        LinearLayoutManager toCheck = getLayoutManager();
        // If the manager is not a grid, the pool is sized as for one column.
        if (!(toCheck instanceof GridLayoutManager)) {
            toCheck = null;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) toCheck;
        if (layoutManager != null) {
            spanCount = layoutManager.P();
        } else {
            spanCount = 1;
        }
        BaseFeedAdapter<?, ?> itemDelegate = getItemDelegate();
        Context context = recyclerView.getContext();
        j_2.a(context, "recyclerView.context");
        // The preloader is rebuilt on each attach and replaces the previous one.
        preloader = itemDelegate.createPreloader(context, getFeedAdapter(), 15);

        // keep enough recycled item views for several rows, no extra view cache
        recyclerView.getRecycledViewPool().a(getFeedAdapter()
                .indexOfDelegate(getItemDelegate()), spanCount * 5 * 2);
        recyclerView.setItemViewCacheSize(0);

        dividerDecoration = new GridItemDecoration(
                recyclerView.getContext(), 0, DimenResources.grid_spacing);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    @Override
    public void detachFromRecyclerView(RecyclerView recyclerView) {
        j_2.b(recyclerView, "recyclerView");
        if (preloader == null) {
            j_2.c("preloader");
        }
        // The listener is removed before super detaches, which removes the decoration and then
        // clears the adapter.
        recyclerView.removeOnScrollListener(preloader);
        super.detachFromRecyclerView(recyclerView);
    }

    @Override
    public void onRecyclerViewDetached(RecyclerView recyclerView) {
        j_2.b(recyclerView, "recyclerView");
        if (dividerDecoration == null) {
            j_2.c("dividerDecoration");
        }
        recyclerView.removeItemDecoration(dividerDecoration);
        super.onRecyclerViewDetached(recyclerView);
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(g_2 marker) {
            this();
        }
    }
}

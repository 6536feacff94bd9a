/*
 * Makes a vertical list with sticky headers by giving the sticky-header grid manager a span count
 * of 1, so every item, header or not, fills a whole row.
 */
package com.dalnebex.presentation.widget.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose adapter's header items stick to the top: the sticky-header grid with a
 * single column, so each item takes a whole row.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeadersAdapter>
        extends StickyHeadersGridLayoutManager<T> {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context, 1);
    }
}

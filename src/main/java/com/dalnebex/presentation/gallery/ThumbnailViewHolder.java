/*
 * Holds one thumbnail row and caches child-view lookups by id in a map created on first use, so
 * repeated findCachedViewById calls during binding and loading skip fresh findViewById searches.
 */
package com.dalnebex.presentation.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.android.extensions.LayoutContainer;

import java.util.HashMap;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    private HashMap viewCache;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }

    // Looks up a child view once and keeps it for later calls
    @SuppressWarnings("unchecked")
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A lookup that found nothing is stored as null, which fails this test again, so the
        // search repeats on each later call.
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View getContainerView() {
        return itemView;
    }

}

package com.dalnebex.presentation.widget.m;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j.n.d.g_2;
import j.n.d.j_2;

/**
 * Item decoration that adds spacing before the first item and after the last
 * item on the horizontal axis.
 *
 * The start and end spacing are swapped for RTL layouts.
 */
public final class EdgeSpacingItemDecoration
extends RecyclerView.n_2 {
    
    /**
     * Resolved from the first view's context and then kept for the life of this instance.
     */
    private Boolean isRtl;
    
    private final int startSpacing;
    
    private final int endSpacing;
    
    public EdgeSpacingItemDecoration(int startSpacing, int endSpacing) {
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
    }
    
    // Bits in defaultsMask select the default value 0 for the matching argument.
    public EdgeSpacingItemDecoration(int startSpacing, int endSpacing, int defaultsMask, g_2 marker) {
        this((defaultsMask & 1) != 0 ? 0 : startSpacing, (defaultsMask & 2) != 0 ? 0 : endSpacing);
    }
    
    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.a0 state) {
        j_2.b(outRect, "outRect");
        j_2.b(view, "view");
        j_2.b(parent, "parent");
        j_2.b(state, "state");
        // Spacing is added with += on top of whatever the superclass set.
        super.a(outRect, view, parent, state);
        if (isRtl == null) {
            Context context = view.getContext();
            j_2.a(context, "view.context");
            isRtl = e.k.q.g_2.c(context);
        }

        int position = parent.getChildAdapterPosition(view);

        // Adapter position 0 gets the start spacing, on the left in LTR and on the right in RTL.
        if (position == 0) {
            if (isRtl == null) {
                j_2.a();
                throw null;
            }

            boolean rtl = (isRtl);
            if (!rtl) {
                outRect.left += startSpacing;
            } else {
                outRect.right += startSpacing;
            }
        }

        RecyclerView.g_2 adapter = parent.getAdapter();
        // Throws when the RecyclerView has no adapter.
        if (adapter == null) {
            j_2.a();
            throw null;
        }

        j_2.a(adapter, "parent.adapter!!");

        // With a single item, both the start and end spacing land on the same view.
        if (position == adapter.b() - 1) {
            if (isRtl == null) {
                j_2.a();
                throw null;
            }

            boolean rtl = (isRtl);

            if (!rtl) {
                outRect.right += endSpacing;
            } else {
                outRect.left += endSpacing;
            }
        }
    }
}

/*
 * Adds extra horizontal space before the first adapter item and after the last, with the sides
 * swapped for right-to-left layouts. getItemOffsets reads the layout direction from the first view
 * it sees and caches it in isRtl for all later calls. A list with one item gets both spacings on
 * that item.
 */
package com.dalnebex.presentation.widget.m;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item decoration that adds spacing before the first item and after the last
 * item on the horizontal axis.
 *
 * The start and end spacing are swapped for RTL layouts.
 */
public final class EdgeSpacingItemDecoration
extends RecyclerView.ItemDecoration {
    
    /**
     * Null until the first getItemOffsets call. After that it is never refreshed, so this instance
     * does not pick up a later change of direction.
     */
    private Boolean isRtl;
    
    private final int startSpacing;
    
    private final int endSpacing;
    
    public EdgeSpacingItemDecoration(int startSpacing, int endSpacing) {
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
    }
    
    // Bits in defaultsMask select the default value 0 for the matching argument.
    public EdgeSpacingItemDecoration(int startSpacing, int endSpacing, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps startSpacing and replaces endSpacing with 0; mask 3 sets both to
        // 0.
        this((defaultsMask & 1) != 0 ? 0 : startSpacing, (defaultsMask & 2) != 0 ? 0 : endSpacing);
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The base call resets outRect to zero, so the additions below start from an empty
        // rectangle.
        super.getItemOffsets(outRect, view, parent, state);
        if (isRtl == null) {
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            // The direction comes from the resource configuration, not from the view's own
            // resolved layout direction.
            isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }

        int position = parent.getChildAdapterPosition(view);

        if (position == 0) {
            if (isRtl == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            boolean rtl = (isRtl);
            if (!rtl) {
                outRect.left += startSpacing;
            } else {
                outRect.right += startSpacing;
            }
        }

        // A RecyclerView with no adapter fails here with a NullPointerException.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(adapter, "parent.adapter!!");

        // Example: with 5 items, position 4 gets endSpacing on the right in LTR and on the left in
        // RTL.
        if (position == adapter.getItemCount() - 1) {
            if (isRtl == null) {
                Intrinsics.throwNpe();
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

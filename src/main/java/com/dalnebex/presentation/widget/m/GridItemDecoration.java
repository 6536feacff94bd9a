package com.dalnebex.presentation.widget.m;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing around the items of the provided {@link androidx.recyclerview.widget.RecyclerView}.
 *
 * The provided {@link androidx.recyclerview.widget.RecyclerView} must have a {@link GridLayoutManager}.
 * The spacing is taken from the dimension resources given to the
 * {@link #GridItemDecoration(android.content.Context, int, int)} constructor.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int innerSpacing;
    private final Rect paddingRect;
    /**
     * The arguments are dimension resource ids; 0 means no spacing and skips the resource lookup.
     */
    public GridItemDecoration(final Context context, final int edgeSpacing, final int innerSpacing) {
        this.edgeSpacing = edgeSpacing != 0 ? context.getResources().getDimensionPixelSize(edgeSpacing) : 0;
        this.innerSpacing = innerSpacing != 0 ? context.getResources().getDimensionPixelSize(innerSpacing) : 0;
        this.paddingRect = new Rect();
    }
    /**
     * The first row gets edge spacing above and later rows inner spacing; every item gets inner
     * spacing below. Example with spanCount 3 and single-span items: left edge, inner, inner and
     * right inner, inner, edge.
     */
    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Add spacing between the items in the grid.
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        final GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        final int adapterPosition = parent.getChildAdapterPosition(view);
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lookup.getSpanIndex(adapterPosition, spanCount);
        final int groupIndex = lookup.getSpanGroupIndex(adapterPosition, spanCount);
        final int spanSize = lookup.getSpanSize(adapterPosition);
        // Add the top edge spacing as necessary
        outRect.top = groupIndex == 0 ? edgeSpacing : innerSpacing;
        // Add the bottom edge spacing as necessary
        outRect.bottom = innerSpacing;
        // Items that don't span the whole row
        if (spanSize != spanCount) {
            if (spanIndex == 0) {
                // This is the first item in a row so add
                // the left edge spacing.
                outRect.left = edgeSpacing;
                outRect.right = innerSpacing;
            } else {
                // This is a later item in a row so add
                // the inner spacing in between the items.
                outRect.left = innerSpacing;
                // This holds when the item's spans reach the last column. An item starting at span
                // 0 is never treated as last, even when it fills the row up to the end.
                if (spanIndex + spanSize == spanCount) {
                    // This is the final item in a row.
                    outRect.right = edgeSpacing;
                } else {
                    // This is not the final item in a row
                    // so just add the inner spacing in between them.
                    outRect.right = innerSpacing;
                }
            }
        } else {
            // Since the item covers all the spans, it gets both edge spaces
            // on the left and right.
            outRect.left = edgeSpacing;
            outRect.right = edgeSpacing;
        }
        // Subtract the background drawable's padding from the spacing
        final Drawable background = view.getBackground();
        // getPadding returns true only when the background has padding. That padding already shows
        // as blank space, so it is taken off the offset. Example: innerSpacing 8 with padding 3
        // leaves 5. The result can be negative.
        if (background != null && background.getPadding(paddingRect)) {
            outRect.left -= paddingRect.left;
            outRect.top -= paddingRect.top;
            outRect.right -= paddingRect.right;
            outRect.bottom -= paddingRect.bottom;
        }
    }
}

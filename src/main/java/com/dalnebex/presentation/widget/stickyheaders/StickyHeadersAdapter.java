/*
 * StickyHeadersGridLayoutManager reads getHeaderPositions() on every layout and scroll and walks
 * it in order, so the list must match the current items.
 */
package com.dalnebex.presentation.widget.stickyheaders;

import android.view.View;

import java.util.List;

/**
 * An adapter whose header items stick to the top of a list laid out by
 * {@link StickyHeadersGridLayoutManager}.
 */
public interface StickyHeadersAdapter {

    /**
     * Adapter positions of the header items, in ascending order.
     */
    List<Integer> getHeaderPositions();

    /**
     * Optional: restyles a header view while it is stuck to the top, and back when it is released.
     */
    interface HeaderStyler {
        /**
         * Called each time a header view is bound to stick. resetHeaderStyle() runs just before
         * that view is removed and recycled.
         */
        void applyHeaderStyle(View stickyHeader);

        void resetHeaderStyle(View stickyHeader);
    }
}

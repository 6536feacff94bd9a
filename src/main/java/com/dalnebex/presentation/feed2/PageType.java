/*
 * Page kinds paired with their layout ids; MOVIE and SHOW share one layout, and the ordinals 0 to
 * 2 serve as holder types.
 */
package com.dalnebex.presentation.feed2;

import app.LayoutIds;

public enum PageType {
    INDICATOR(LayoutIds.item_indicator_details),
    MOVIE(LayoutIds.item_details),
    SHOW(LayoutIds.item_details);

    private final int layout;

    private PageType(int layout) {
        this.layout = layout;
    }

    public final int getLayoutRes() {
        return this.layout;
    }
}

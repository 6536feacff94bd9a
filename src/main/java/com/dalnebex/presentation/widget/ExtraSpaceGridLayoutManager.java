/*
 * A GridLayoutManager that has RecyclerView lay out extra pixels beyond the visible area, so items
 * just off screen are created and bound before they scroll into view.
 */
package com.dalnebex.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ExtraSpaceGridLayoutManager extends GridLayoutManager {
    static {
        new Companion();
    }

    /**
     * -1 marks no value; zero counts the same, because getExtraLayoutSpace treats any non-positive
     * value as absent.
     */
    private int extraSpace = -1;

    public ExtraSpaceGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * This signature is the one RecyclerView calls when a layout manager is named in XML.
     */
    public ExtraSpaceGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    // Falls back to 600 px of extra layout space while no positive value is set
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        int space = this.extraSpace;
        return space <= 0 ? 600 : space;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}

/*
 * A LinearLayoutManager that has RecyclerView lay out extra pixels beyond the visible area, so
 * nearby off-screen items are bound ahead of scrolling.
 */
package com.dalnebex.presentation.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ExtraSpaceLinearLayoutManager extends LinearLayoutManager {
    static {
        new Companion();
    }

    /**
     * -1 marks no value; any non-positive value gets the fallback.
     */
    private int extraSpace = -1;

    public ExtraSpaceLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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

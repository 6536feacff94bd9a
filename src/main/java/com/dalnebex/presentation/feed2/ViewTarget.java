package com.dalnebex.presentation.feed2;

import android.graphics.Rect;
import android.view.View;

public final class ViewTarget extends d.a.a.i.b_2 {
    private final int offset;

    public ViewTarget(View target, int offset) {
        super(target);
        this.offset = offset;
    }

    // Square of the given size at the view's position in the window.
    @Override
    public Rect b() {
        int[] point = new int[2];
        // Coordinates are relative to the window, not the screen; point[0] is x and point[1] is y.
        a().getLocationInWindow(point);
        // offset 40 at (10, 20) gives Rect(10, 20, 50, 60).
        return new Rect(point[0], point[1], point[0] + this.offset, point[1] + this.offset);
    }
}

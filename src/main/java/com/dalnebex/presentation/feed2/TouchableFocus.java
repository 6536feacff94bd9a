package com.dalnebex.presentation.feed2;

public final class TouchableFocus extends d.a.a.h.a {
    public TouchableFocus(d.a.a.i.a target, d.a.a.h.b_2 focus, d.a.a.h.c_2 focusGravity, int padding) {
        super(target, focus, focusGravity, padding);
    }

    // Every point counts as inside the focus area.
    @Override
    public boolean a(double x, double y) {
        // Returns true regardless of the target's bounds or padding.
        return true;
    }
}

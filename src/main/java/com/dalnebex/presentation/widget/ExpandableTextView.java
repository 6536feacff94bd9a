/*
 * Tracks one collapsed flag, maps it onto the maximum line count and flips it on each click.
 */
package com.dalnebex.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first lines while collapsed; a tap expands or collapses it.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_MAX_LINES = 4;
    private boolean collapsed;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCollapsed(true);
        // A View has one click listener, so a later setOnClickListener() replaces this one and
        // taps stop toggling.
        setOnClickListener(view -> setCollapsed(!this.collapsed));
    }

    public boolean isCollapsed() {
        return this.collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        // Integer.MAX_VALUE lifts the line limit while expanded.
        setMaxLines(collapsed ? COLLAPSED_MAX_LINES : Integer.MAX_VALUE);
    }
}

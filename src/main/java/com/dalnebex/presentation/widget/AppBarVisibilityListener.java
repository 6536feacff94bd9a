/*
 * Hides a view when the app bar reaches full collapse and shows it again as soon as the bar starts
 * to open, comparing each absolute offset with the previous one.
 */
package com.dalnebex.presentation.widget;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarVisibilityListener implements AppBarLayout.OnOffsetChangedListener {
    private int previousOffset;
    private final View view;

    public AppBarVisibilityListener(View view) {
        this.view = view;
        // -1 is below any scroll range, so a first callback already at full collapse hides the
        // view.
        this.previousOffset = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        View target;
        int visibility;
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // With a 200 px range, 150 then 200 sets INVISIBLE (4); 200 then 180 sets VISIBLE (0); any
        // other move only records the offset.
        if (abs < totalScrollRange && this.previousOffset == totalScrollRange) {
            target = this.view;
            visibility = 0;
        } else if (abs != totalScrollRange || this.previousOffset >= totalScrollRange) {
            this.previousOffset = abs;
            return;
        } else {
            target = this.view;
            visibility = 4;
        }
        target.setVisibility(visibility);
        this.previousOffset = abs;
    }
}

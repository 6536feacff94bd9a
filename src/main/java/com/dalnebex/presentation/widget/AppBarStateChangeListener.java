/*
 * Turns AppBarLayout offset callbacks into EXPANDED, COLLAPSED or IN_BETWEEN and calls
 * onStateChanged only when the state differs from the last one seen. A subclass therefore gets one
 * call per transition rather than one per scroll step.
 */
package com.dalnebex.presentation.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at IN_BETWEEN, so a first callback at offset 0 reports EXPANDED, but a first callback
     * partway reports nothing.
     */
    private AppBarState currentState = AppBarState.IN_BETWEEN;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppBarState newState;
        if (verticalOffset == 0) {
            if (this.currentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            newState = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            newState = AppBarState.COLLAPSED;
        } else {
            if (this.currentState != AppBarState.IN_BETWEEN) {
                onStateChanged(appBarLayout, AppBarState.IN_BETWEEN);
            }
            newState = AppBarState.IN_BETWEEN;
        }
        this.currentState = newState;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState appBarState);
}

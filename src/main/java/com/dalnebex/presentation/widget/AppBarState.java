/*
 * Three positions an app bar can report: fully open, fully closed or partway.
 */
package com.dalnebex.presentation.widget;

public enum AppBarState {
    EXPANDED,
    COLLAPSED,
    IN_BETWEEN
}

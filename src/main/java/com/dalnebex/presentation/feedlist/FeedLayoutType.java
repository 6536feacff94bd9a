package com.dalnebex.presentation.feedlist;

/**
 * Names the two feed layouts, ROW and STACK, as plain constants.
 */
public enum FeedLayoutType {
    ROW,
    STACK
}

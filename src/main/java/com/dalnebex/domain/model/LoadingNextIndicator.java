/*
 * Single shared contained item with the fixed id loadingNext and no container id. The private
 * constructor limits it to INSTANCE.
 */
package com.dalnebex.domain.model;

public final class LoadingNextIndicator extends ContainedItem implements LoadingMarker {

    public static final LoadingNextIndicator INSTANCE = new LoadingNextIndicator();

    private LoadingNextIndicator() {
        super("loadingNext", null);
    }
}

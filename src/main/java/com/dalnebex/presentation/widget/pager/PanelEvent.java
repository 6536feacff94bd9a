/*
 * An immutable pair of holder and pager position. The feed adapter's primary and secondary page
 * streams, which DetailsPagerController exposes as intents, carry these pairs.
 */
package com.dalnebex.presentation.widget.pager;

import com.dalnebex.presentation.feed2.FeedItemHolder;

/**
 * A pager page that became the primary page, or stopped being it: its holder and position.
 */
public final class PanelEvent {
    private final FeedItemHolder holder;
    private final int position;

    public PanelEvent(FeedItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public final FeedItemHolder getHolder() {
        return this.holder;
    }

    public final int getPosition() {
        return this.position;
    }
}

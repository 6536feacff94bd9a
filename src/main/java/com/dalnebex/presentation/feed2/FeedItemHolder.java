/*
 * Contract for a feed page that holds one item and a settable focus flag.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;

public interface FeedItemHolder {
    BaseItem getItem();

    boolean isFocused();

    void setFocused(boolean focused);

    void setItem(BaseItem item);
}

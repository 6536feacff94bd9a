/*
 * Immutable value that carries a clicked item, the feed it came from and its position. equals and
 * hashCode compare all three fields, so two events for the same item at different positions are
 * unequal.
 */
package com.dalnebex.presentation.cards;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;

public final class ItemClickEvent<T extends BaseItem> {
    private final T item;
    private final Feed<T> feed;
    private final int position;

    public ItemClickEvent(T item, Feed<T> feed, int position) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(feed, "feed");
        this.item = item;
        this.feed = feed;
        this.position = position;
    }

    public final Feed<T> getFeed() {
        return this.feed;
    }

    public final T getItem() {
        return this.item;
    }

    /**
     * Equal only to another ItemClickEvent whose item and feed are equal by Intrinsics.areEqual
     * and whose position matches.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemClickEvent) {
                ItemClickEvent itemClickEvent = (ItemClickEvent) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.item, itemClickEvent.item) && kotlin.jvm.internal.Intrinsics.areEqual(this.feed, itemClickEvent.feed)) {
                    if (this.position == itemClickEvent.position) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as (h(item)*31 + h(feed))*31 + position; for example hashes 1 and 2 with
     * position 3 give (31+2)*31+3 = 1026.
     */
    public int hashCode() {
        T t = this.item;
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        Feed<T> feed = this.feed;
        return ((hashCode + (feed != null ? feed.hashCode() : 0)) * 31) + this.position;
    }

    public String toString() {
        return "ItemClickEvent(item=" + this.item + ", feed=" + this.feed + ", position=" + this.position + ")";
    }
}

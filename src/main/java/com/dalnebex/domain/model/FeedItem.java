/*
 * Immutable pair of a Feed and a BaseItem, both required non-null at construction. equals and
 * hashCode use both fields, so the same item under two different feeds forms two distinct pairs.
 * The item is typed as BaseItem rather than T, so nothing here ties it to the feed's item type.
 */
package com.dalnebex.domain.model;

import com.dalnebex.domain.interactor.feed.Feed;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItem<T extends BaseItem> {
    private final Feed<T> feed;
    private final BaseItem item;

    public final Feed<T> getFeed() {
        return this.feed;
    }

    public final BaseItem getItem() {
        return this.item;
    }

    public FeedItem(Feed<T> feed, BaseItem item) {
        super();
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.feed = feed;
        this.item = item;
    }

    @Override
    public String toString() {
        return "FeedItem(feed=" + this.feed + ", item=" + this.item + ")";
    }

    @Override
    public int hashCode() {
        Feed<T> feed = this.feed;
        // The hash is the feed hash times 31 plus the item hash; for example, a feed hash of 2 and
        // an item hash of 5 give 67.
        int result = (feed != null ? feed.hashCode() : 0) * 31;
        BaseItem item = this.item;
        return result + (item != null ? item.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedItem) {
                FeedItem<?> that = (FeedItem<?>)other;
                if (Intrinsics.areEqual(this.feed, that.feed) && Intrinsics.areEqual(this.item, that.item)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

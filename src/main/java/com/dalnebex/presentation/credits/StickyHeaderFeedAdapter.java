/*
 * Feed adapter that treats TextHeaderIndicator rows as sticky headers and styles a header while it
 * is pinned. getHeaderPositions scans the current items and returns the index of every header in
 * list order; applyHeaderStyle gives the pinned header the item background and an elevation, and
 * resetHeaderStyle restores the content background and zero elevation. Both colors come from theme
 * attributes and the elevation from a 2dp conversion, all resolved once in the constructor.
 */
package com.dalnebex.presentation.credits;

import android.content.Context;
import android.view.View;

import com.dalnebex.R;
import app.util.ViewExtensionsKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.TextHeaderIndicator;
import com.dalnebex.presentation.feed.FeedAdapter;
import com.dalnebex.presentation.widget.stickyheaders.StickyHeadersAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderFeedAdapter extends FeedAdapter implements StickyHeadersAdapter, StickyHeadersAdapter.HeaderStyler {
    private final int contentBackgroundColor;
    private final float headerElevation;
    private final int itemBackgroundColor;

    public StickyHeaderFeedAdapter(Context context, AdapterDelegate<List<BaseItem>>... delegates) {
        // Arrays.copyOf hands the superclass its own array, so later changes to the caller's array
        // do not reach the adapter.
        super((AdapterDelegate[]) Arrays.copyOf(delegates, delegates.length));
        this.contentBackgroundColor = ViewExtensionsKt.resolveColor(context, R.attr.contentBackground);
        this.itemBackgroundColor = ViewExtensionsKt.resolveColor(context, R.attr.itemBackground);
        this.headerElevation = ViewExtensionsKt.pxFromDp(context, 2.0f);
    }

    @Override
    public List<Integer> getHeaderPositions() {
        List items = this.items;
        Intrinsics.checkExpressionValueIsNotNull(items, "items");
        Iterable iterable = items;
        // Capacity is the item count, giving one slot per item before the nulls are dropped.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // Stops the int index from silently wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Example: items [header, a, b, header, c] give [0, null, null, 3, null], filtered to
            // [0, 3].
            arrayList.add((item instanceof TextHeaderIndicator ? Integer.valueOf(index) : null));
            index = nextIndex;
        }
        return CollectionsKt.filterNotNull((Iterable) arrayList);
    }

    @Override
    public void applyHeaderStyle(View stickyHeader) {
        Intrinsics.checkParameterIsNotNull(stickyHeader, "stickyHeader");
        stickyHeader.setBackgroundColor(this.itemBackgroundColor);
        stickyHeader.setTranslationZ(this.headerElevation);
    }

    @Override
    public void resetHeaderStyle(View stickyHeader) {
        Intrinsics.checkParameterIsNotNull(stickyHeader, "stickyHeader");
        // Undoes applyHeaderStyle. The two methods must stay symmetric or a released header
        // keeps its pinned look.
        stickyHeader.setBackgroundColor(this.contentBackgroundColor);
        stickyHeader.setTranslationZ(0.0f);
    }
}

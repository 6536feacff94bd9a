/*
 * Builds the pager's page holders for three kinds of page, and fills the recycler pool ahead of
 * time so the first pages need no inflation. The constructor tells the base class there is one
 * holder type per PageType constant. It then creates six movie, six show and four indicator
 * holders through createHolder with no container, and hands each one to recycleHolder under its
 * type's ordinal. createHolder turns a type ordinal into an inflated view wrapped in the matching
 * holder class.
 */
package com.dalnebex.presentation.feed2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import com.dalnebex.presentation.feed2.RecyclerPagerAdapter.HolderRecycler;
import com.dalnebex.presentation.feed2.RecyclerPagerAdapter.PagerViewHolder;

public final class FeedAdapter2 extends HolderRecycler {
    private final LayoutInflater inflater;

    static {
        new Companion(null);
    }

    public FeedAdapter2(Context context) {
        super(PageType.values().length);
        // Must be assigned before the loops below, because each createHolder call made there reads
        // it.
        this.inflater = LayoutInflater.from(context);
        // Pre-create holders for each page type.
        int count = CollectionsKt.count(RangesKt.until(0, 6));
        // Here count is 6, since until(0, 6) covers 0 through 5; the indicator loop gets 4 the
        // same way.
        int i;
        for (i = 0; i < count; i++) {
            recycleHolder(PageType.MOVIE.ordinal(), createHolder(null, PageType.MOVIE.ordinal()));
        }
        count = CollectionsKt.count(RangesKt.until(0, 6));
        for (i = 0; i < count; i++) {
            recycleHolder(PageType.SHOW.ordinal(), createHolder(null, PageType.SHOW.ordinal()));
        }
        count = CollectionsKt.count(RangesKt.until(0, 4));
        for (i = 0; i < count; i++) {
            recycleHolder(PageType.INDICATOR.ordinal(), createHolder(null, PageType.INDICATOR.ordinal()));
        }
    }

    @Override
    public PagerViewHolder createHolder(ViewGroup container, int position) {
        switch (PageType.values()[position]) {
            case INDICATOR:
                View view = this.inflater.inflate(PageType.INDICATOR.getLayoutRes(), container, false);
                // Throws IllegalStateException if inflate returned null.
                Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(PageTyp\u2026layout, container, false)");
                return new FeedStateViewHolder(view);
            case SHOW:
                // MOVIE and SHOW inflate the same layout; only the holder class built around it
                // differs.
                view = this.inflater.inflate(PageType.SHOW.getLayoutRes(), container, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(PageTyp\u2026layout, container, false)");
                return new ShowDetailHolder(view);
            case MOVIE:
                view = this.inflater.inflate(PageType.MOVIE.getLayoutRes(), container, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(PageTyp\u2026layout, container, false)");
                return new MovieDetailViewHolder(view);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

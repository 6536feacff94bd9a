/*
 * Shows the feed's loading or failure state on an indicator page. bindItemAt runs the base
 * binding, then shows or hides a spinner and two text views according to the item's kind. View
 * lookups go through a per-holder cache keyed by id, and the item view is the root of every
 * lookup.
 */
package com.dalnebex.presentation.feed2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.ContainedItem;
import com.dalnebex.domain.model.Indicator;
import com.dalnebex.domain.model.LoadingMarker;

import com.tuyenmonkey.mkloader.MKLoader;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

import com.dalnebex.presentation.feed2.RecyclerPagerAdapter.PagerViewHolder;

import java.util.HashMap;

public final class FeedStateViewHolder extends PagerViewHolder implements LayoutContainer {
    /**
     * Created on the first lookup and kept for the holder's whole life, so a recycled holder
     * reuses views it has already found.
     */
    private HashMap _$_findViewCache;

    public FeedStateViewHolder(View view) {
        super(view);
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null entry, stored when findViewById found nothing, reads the same as a miss, so that
        // id is searched again on every call.
        if (view != null) {
            return view;
        }
        View containerView = getContainerView();
        if (containerView == null) {
            return null;
        }
        view = containerView.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public View getContainerView() {
        return getItemView();
    }

    @Override
    public boolean hasDetails() {
        // Indicator pages never have a details part.
        return false;
    }

    @Override
    public void bindItemAt(BaseItem item, int position, Bundle payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The base binding runs first, so the visibility changes below are applied on top of it.
        super.bindItemAt(item, position, payloads);
        // Items that are not ContainedItem, or are neither of the two kinds below, leave the views
        // as the last bind set them, which on a recycled holder may be another item's state.
        if (item instanceof ContainedItem) {
            View view = getItemView();
            // LoadingMarker is checked before Indicator, so an item that is both shows the
            // spinner.
            if (item instanceof LoadingMarker) {
                MKLoader loadingView = (MKLoader) _$_findCachedViewById(ResourceIds.loadingView);
                // Each of these checks throws IllegalStateException if the layout has no view with
                // that id.
                Intrinsics.checkExpressionValueIsNotNull(loadingView, "loadingView");
                loadingView.setVisibility(View.VISIBLE);
                TextView tvLoadingFailed = (TextView) _$_findCachedViewById(ResourceIds.tvLoadingFailed);
                Intrinsics.checkExpressionValueIsNotNull(tvLoadingFailed, "tvLoadingFailed");
                tvLoadingFailed.setVisibility(View.GONE);
                TextView tvErrorRetry = (TextView) _$_findCachedViewById(ResourceIds.tvErrorRetry);
                Intrinsics.checkExpressionValueIsNotNull(tvErrorRetry, "tvErrorRetry");
                tvErrorRetry.setVisibility(View.GONE);
                // The page ignores clicks while the spinner shows.
                view.setClickable(false);
            } else if (item instanceof Indicator) {
                MKLoader loadingView2 = (MKLoader) _$_findCachedViewById(ResourceIds.loadingView);
                Intrinsics.checkExpressionValueIsNotNull(loadingView2, "loadingView");
                loadingView2.setVisibility(View.GONE);
                TextView tvLoadingFailed2 = (TextView) _$_findCachedViewById(ResourceIds.tvLoadingFailed);
                Intrinsics.checkExpressionValueIsNotNull(tvLoadingFailed2, "tvLoadingFailed");
                tvLoadingFailed2.setVisibility(View.VISIBLE);
                TextView tvErrorRetry2 = (TextView) _$_findCachedViewById(ResourceIds.tvErrorRetry);
                Intrinsics.checkExpressionValueIsNotNull(tvErrorRetry2, "tvErrorRetry");
                tvErrorRetry2.setVisibility(View.VISIBLE);
                // The page takes clicks again while the failure and retry texts show.
                view.setClickable(true);
            }
        }
    }
}

/*
 * Specializes the feed list screen for TV shows. It gives the screen the TV layout, the outer list
 * id and the TV empty icon, routes More taps to showShowFeed and routes item taps to
 * showTvFeedDetails. The FeedListState constructor converts its state to a bundle and delegates to
 * the Bundle constructor.
 */
package com.dalnebex.presentation.feedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.LayoutIds;
import app.ResourceIds;
import com.dalnebex.R;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feedlist.FeedListState;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView.DefaultArgs;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The TV feed list screen. More opens the whole feed, and tapping an item opens the feed details
 * at that item.
 */
public final class TvFeedController extends FeedListFragment<Show> {
    @Override
    public int getEmptyIconRes() {
        return this.emptyIconRes;
    }

    @Override
    public int getRecyclerViewId() {
        return this.recyclerViewId;
    }

    /**
     * Fixed for this screen and read through the two getters above.
     */
    private final int recyclerViewId = ResourceIds.rv_tvfeeds;
    private final int emptyIconRes = R.drawable.ic_live_tv_white_48dp;
    private HashMap viewCache;

    public TvFeedController(Bundle args) {
        super(args);
        Intrinsics.checkParameterIsNotNull(args, "args");
    }

    public TvFeedController(FeedListState initialViewState) {
        // Converting the state first means every instance starts from a Bundle.
        this(BaseMviController.Companion.toBundle(initialViewState));
    }

    @Override
    public void clearCache() {
        // Clears only when a cache map exists; a null viewCache is left alone.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public FeedListPresenter<Show> newPresenter() {
        // Reuses the presenter from the base class rather than building a new one.
        return getPresenter();
    }

    @Override
    public void onFeedMoreClicked(Feed<Show> feed, int position, View view) {
        Intrinsics.checkParameterIsNotNull(feed, "feed");
        // The whole feed opens at position, the first visible item of the row; the tapped view is
        // handed to the navigator with it.
        getNavigator().showShowFeed(feed.atPosition(position), view);
    }

    @Override
    public void onFeedItemClicked(FeedItem<Show> feedItem) {
        Intrinsics.checkParameterIsNotNull(feedItem, "feedItem");
        // Mask 2 leaves the boolean argument at the navigator's default, so the false written here
        // has no effect.
        DefaultArgs.showTvFeedDetails$default(getNavigator(), feedItem, false, 2, null);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Not attached here; the caller adds the returned view to the container.
        View view = inflater.inflate(LayoutIds.controller_tvfeedlist, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…edlist, container, false)");
        return view;
    }
}

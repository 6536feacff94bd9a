package com.dalnebex.presentation.feedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.DrawableResources;
import app.LayoutIds;
import app.ResourceIds;
import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feedlist.FeedListState;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.DefaultArgs;

import java.util.HashMap;

/**
 * The movie feed list screen. Tapping an item opens that movie, and selecting an item opens the
 * feed details.
 */
public class MovieFeedController extends FeedListFragment<Movie2> {
    @Override
    public int getEmptyIconRes() {
        return this.emptyIconRes;
    }

    @Override
    public int getRecyclerViewId() {
        return this.recyclerViewId;
    }

    private final int recyclerViewId = ResourceIds.rv_moviefeeds;
    private final int emptyIconRes = DrawableResources.ic_local_movies_white_48dp;
    private HashMap viewCache;

    public MovieFeedController(Bundle args) {
        super(args);
        j.n.d.j_2.b(args, "args");
    }

    /**
     * Builds the args Bundle from the initial state and goes through the Bundle constructor.
     */
    public MovieFeedController(FeedListState initialViewState) {
        this(BaseMviController.Companion.createArgs(initialViewState));
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public FeedListPresenter<Movie2> newPresenter() {
        return getPresenter();
    }

    @Override
    public void onFeedItemClick(Feed<Movie2> feed, int position, View view) {
        j.n.d.j_2.b(feed, "feed");
        // position indexes the feed's items, and the tapped view is handed to the navigator with
        // the chosen movie.
        getNavigator().showMovie(feed.atPosition(position), view);
    }

    @Override
    public void onFeedItemSelected(FeedItem<Movie2> feedItem) {
        j.n.d.j_2.b(feedItem, "feedItem");
        // Opens the movie feed details for the selected item through the default-argument helper.
        DefaultArgs.showMovieFeedDetails$default(getNavigator(), feedItem, false, 2, null);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        j.n.d.j_2.b(inflater, "inflater");
        j.n.d.j_2.b(container, "container");
        // attachToRoot is false, so the caller attaches the returned view.
        View view = inflater.inflate(LayoutIds.controller_moviefeedlist, container, false);
        j.n.d.j_2.a(view, "inflater.inflate(R.layou…edlist, container, false)");
        return view;
    }
}

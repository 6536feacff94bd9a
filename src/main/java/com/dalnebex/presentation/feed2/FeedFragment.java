/*
 * Pager controller for Show items, built either from a bundle or from an initial Feed state that
 * is turned into a bundle first. It holds two injected dependencies whose getters throw until they
 * are set, and caches views looked up by id under its root view until clearCache empties the map.
 */
package com.dalnebex.presentation.feed2;

import android.os.Bundle;
import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.mvi.BaseMviController;

import java.util.HashMap;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FeedFragment extends DetailsPagerController<Show> {
    public FeedListSource tvRequestsProvider;
    public Provider<PosterAdapter<Show>> recommendedDelegateProvider;
    private HashMap viewCache;

    public FeedFragment(Bundle args) {
        super(args);
        Intrinsics.checkParameterIsNotNull(args, "args");
    }

    public FeedFragment(Feed<Show> initialViewState) {
        // Java requires this() to come first, so the null check on the state runs only after it
        // has been converted to a bundle.
        this(BaseMviController.Companion.toBundle(initialViewState));
        Intrinsics.checkParameterIsNotNull(initialViewState, "initialViewState");
    }

    @Override
    public void clearCache() {
        // Dropping the map makes later lookups search the current view tree again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Views found by id are cached until the cache is cleared
    public View findCachedView(int viewId) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            // With no root view, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            // A null result from findViewById is stored too, and because get then returns null,
            // the search runs again on the next call.
            this.viewCache.put(viewId, (Object)view);
        }
        return view;
    }

    public final Provider<PosterAdapter<Show>> getRecommendedDelegateProvider() {
        Provider<PosterAdapter<Show>> provider = this.recommendedDelegateProvider;
        // Throws if the injector has not set the field; the throw null after it is never reached.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedDelegateProvider");
            throw null;
        }
        return provider;
    }

    public final FeedListSource getTvRequestsProvider() {
        FeedListSource feedListSource = this.tvRequestsProvider;
        // Same rule as above: an unset source throws instead of returning null.
        if (feedListSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRequestsProvider");
            throw null;
        }
        return feedListSource;
    }

    @Override
    protected void onPagerReady(View view) {
        // Nothing to attach: the navigator (FeedDetailView) takes no view.
    }

}

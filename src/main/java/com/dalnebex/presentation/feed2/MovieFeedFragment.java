/*
 * Details pager controller for Movie2 items, with two fields filled in by
 * MovieFeedFragmentInjector and its own view lookup cache. Both getters throw if they are read
 * before injection. clearCache empties the cache so that views are searched for afresh.
 */
package com.dalnebex.presentation.feed2;

import android.os.Bundle;
import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.mvi.BaseMviController;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MovieFeedFragment extends DetailsPagerController<Movie2> {
    /**
     * Null until injectRecommendedDelegateProvider assigns it.
     */
    public Provider<PosterAdapter<Movie2>> recommendedDelegateProvider;
    public FeedSearchSource movieRequestsProvider;
    private HashMap _$_findViewCache2;

    @Override
    protected void onPagerReady(View view) {
        // Nothing to attach: the navigator (FeedDetailView) takes no view.
    }

    public MovieFeedFragment(Feed<Movie2> initialViewState) {
        // Turns the state into arguments with toBundle, then takes the Bundle constructor, so both
        // constructors store the same form of arguments.
        this(BaseMviController.Companion.toBundle(initialViewState));
    }

    public MovieFeedFragment(Bundle args) {
        super(args);
    }

    public final FeedSearchSource getMovieRequestsProvider() {
        FeedSearchSource feedSearchSource = this.movieRequestsProvider;
        if (feedSearchSource != null) {
            return feedSearchSource;
        }
        // Always throws kotlin.UninitializedPropertyAccessException; the throw below is never
        // reached and only satisfies Java's rule that the method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("movieRequestsProvider");
        throw null;
    }

    public final Provider<PosterAdapter<Movie2>> getRecommendedDelegateProvider() {
        Provider<PosterAdapter<Movie2>> provider = this.recommendedDelegateProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recommendedDelegateProvider");
        throw null;
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache2 == null) {
            this._$_findViewCache2 = new HashMap();
        }
        View view = (View) this._$_findViewCache2.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View containerView = getContainerView();
        // With no container view, null is returned and nothing is stored.
        if (containerView == null) {
            return null;
        }
        view = containerView.findViewById(i);
        this._$_findViewCache2.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void clearCache() {
        // Keeps the map and drops only its entries; later lookups fill it again from the current
        // container view.
        if (this._$_findViewCache2 != null) {
            this._$_findViewCache2.clear();
        }
    }
}

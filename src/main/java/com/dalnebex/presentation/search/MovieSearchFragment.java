/*
 * Movie tab of the search screen: a SearchNestedController over Movie2 items that shows results in
 * a PosterFeedAdapter and opens movie details through the navigator on click. Every constructor
 * ends in the Bundle one, so the initial SearchState is stored as controller arguments.
 */
package com.dalnebex.presentation.search;

import android.app.Activity;
import android.os.Bundle;

import com.dalnebex.R;
import com.dalnebex.domain.interactor.multisearch.SearchState;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MovieSearchFragment extends SearchNestedController<Movie2> {
    private HashMap viewCache;

    public MovieSearchFragment() {
        // The default start state is SearchState.Initial, which the next constructor converts to a
        // Bundle.
        this(SearchState.Initial.INSTANCE);
    }

    public MovieSearchFragment(Bundle args) {
        super(args);
        Intrinsics.checkParameterIsNotNull(args, "args");
    }

    public MovieSearchFragment(SearchState initialViewState) {
        this(BaseMviController.Companion.toBundle(initialViewState));
    }

    @Override
    public void clearCache() {
        // viewCache may still be null, and then nothing is cleared.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public BaseFeedAdapter<Movie2, ?> getFeedAdapter() {
        Activity activity = getHostActivity();
        // Builds a fresh adapter on each call from the host activity, a drawable resource and the
        // secondary image-size selector.
        return new PosterFeedAdapter<>(activity, R.drawable.ic_local_movies_white_48dp, getImageSizeSelectors().getSecondarySelector());
    }

    @Override
    public void onItemClicked(FeedItem<Movie2> feedItem) {
        Intrinsics.checkParameterIsNotNull(feedItem, "feedItem");
        FeedDetailView.DefaultArgs.showMovieFeedDetails$default(getNavigator(), feedItem, false, 2, null);
    }
}

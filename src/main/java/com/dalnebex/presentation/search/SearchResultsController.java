/*
 * Search results tab for TV shows inside the search screen. Each constructor funnels into the
 * Bundle one: a SearchState becomes args through BaseMviController.Companion.toBundle, and the
 * no-argument form starts from SearchState.Initial. The feed uses a poster adapter with a TV icon
 * and the secondary image size selector. A tapped item opens the TV details screen through the
 * navigator.
 */
package com.dalnebex.presentation.search;

import android.os.Bundle;

import com.dalnebex.R;
import com.dalnebex.domain.interactor.multisearch.SearchState;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SearchResultsController extends SearchNestedController<Show> {
    @Override
    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public SearchResultsController(Bundle args) {
        super(checkArgs(args));
    }

    /**
     * Starts from the Initial search state, wrapped into args by the SearchState constructor.
     */
    public SearchResultsController() {
        this(SearchState.Initial.INSTANCE);
    }

    public SearchResultsController(SearchState initialViewState) {
        // Building the Bundle this way stores the state under the key that createPresenter later
        // requires.
        this(BaseMviController.Companion.toBundle(checkInitialState(initialViewState)));
    }

    private static Bundle checkArgs(Bundle args) {
        Intrinsics.checkParameterIsNotNull(args, "args");
        return args;
    }

    private static SearchState checkInitialState(SearchState initialViewState) {
        Intrinsics.checkParameterIsNotNull(initialViewState, "initialViewState");
        return initialViewState;
    }

    @Override
    public BaseFeedAdapter<Show, ?> getFeedAdapter() {
        // getHostActivity throws if the controller is not attached, so this must only be called
        // while an activity is present.
        return new PosterFeedAdapter<>(getHostActivity(), R.drawable.ic_live_tv_white_48dp,
                getImageSizeSelectors().getSecondarySelector());
    }

    @Override
    public void onItemClicked(FeedItem<Show> feedItem) {
        Intrinsics.checkParameterIsNotNull(feedItem, "feedItem");
        // The trailing 2 and null are Kotlin default-argument plumbing, so the boolean falls back
        // to the function's own default.
        FeedDetailView.DefaultArgs.showTvFeedDetails$default(getNavigator(), feedItem, false, 2, null);
    }

    private HashMap viewCache;
}

/*
 * People tab of the search screen: a SearchNestedController over Celebrity items that lays results
 * out with a grid layout manager and shows them in a CelebrityAdapter. A click opens the
 * celebrity's details through the navigator. Every constructor ends in the Bundle one, so the
 * initial SearchState travels as controller arguments.
 */
package com.dalnebex.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ViewExtensionsKt;

import com.dalnebex.domain.interactor.multisearch.SearchState;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.celeb.CelebrityAdapter;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PeopleSearchFragment extends SearchNestedController<Celebrity> {
    private HashMap viewCache;

    public PeopleSearchFragment() {
        // The default start state is SearchState.Initial.
        this(SearchState.Initial.INSTANCE);
    }

    public PeopleSearchFragment(Bundle args) {
        super(args);
        // A null bundle throws here.
        Intrinsics.checkParameterIsNotNull(args, "args");
    }

    public PeopleSearchFragment(SearchState initialViewState) {
        this(BaseMviController.Companion.toBundle(initialViewState));
    }

    @Override
    public void clearCache() {
        // Nothing is cleared while viewCache is still null.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return ViewExtensionsKt.gridLayoutManagerForScreen(context, 1, true);
    }

    @Override
    public BaseFeedAdapter<Celebrity, ?> getFeedAdapter() {
        // Throws IllegalArgumentException when getActivity() returns null instead of building an adapter.
        Activity activity = getActivity();
        if (activity != null) {
            // Uses the tertiary image-size selector, while the movie tab uses the secondary one.
            CelebrityAdapter celebrityAdapter = new CelebrityAdapter(activity, getImageSizeSelectors().getTertiarySelector());
            return celebrityAdapter;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public void onItemClicked(FeedItem<Celebrity> feedItem) {
        Intrinsics.checkParameterIsNotNull(feedItem, "feedItem");
        FeedDetailView navigator = getNavigator();
        // The id comes straight from the item, but the name needs the Celebrity type.
        String id = feedItem.getItem().getId();
        Object item = feedItem.getItem();
        // An item that is not a Celebrity becomes null here, so a null name is passed instead of
        // the cast throwing ClassCastException.
        if (!(item instanceof Celebrity)) {
            item = null;
        }
        Celebrity celebrity = (Celebrity) item;
        // Opens the celebrity screen through the navigator with the id and either the name or
        // null.
        FeedDetailView.DefaultArgs.showCelebrity$default(navigator, id, celebrity != null ? celebrity.getName() : null, null, 4, null);
    }
}

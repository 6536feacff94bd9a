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

import j.n.d.j_2;

import java.util.HashMap;

/**
 * Search tab that lists people. A click opens person details by the item's id.
 */
public final class PeopleSearchFragment extends SearchNestedController<Celebrity> {
    private HashMap viewCache;

    public PeopleSearchFragment() {
        this(SearchState.Initial.INSTANCE);
    }

    public PeopleSearchFragment(Bundle args) {
        super(args);
        j_2.b(args, "args");
    }

    public PeopleSearchFragment(SearchState initialViewState) {
        this(BaseMviController.Companion.argsFor(initialViewState));
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        j_2.b(context, "context");
        return ViewExtensionsKt.gridLayoutManagerForScreen(context, 1, true);
    }

    @Override
    public BaseFeedAdapter<Celebrity, ?> watchDestroyedController() {
        // Throws IllegalArgumentException when w() returns null instead of building an adapter.
        Activity activity = w();
        if (activity != null) {
            // People cards use the tertiary image selector, while movie posters use the secondary
            // one.
            CelebrityAdapter celebrityAdapter = new CelebrityAdapter(activity, getImageSizeSelectors().getTertiarySelector());
            return celebrityAdapter;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public void onItemClicked(FeedItem<Celebrity> feedItem) {
        j_2.b(feedItem, "feedItem");
        FeedDetailView navigator = getNavigator();
        String id = feedItem.getItem().getId();
        // The instanceof check turns an item that is not a Celebrity into a null name instead of a
        // ClassCastException. The id still comes from the item.
        Object item = feedItem.getItem();
        if (!(item instanceof Celebrity)) {
            item = null;
        }
        Celebrity celebrity = (Celebrity) item;
        FeedDetailView.DefaultArgs.openPersonDetails(navigator, id, celebrity != null ? celebrity.getName() : null, null, 4, null);
    }
}

/*
 * Feed screen for CrewMember2 items that opens a celebrity detail when a crew member is clicked.
 * It keeps a lazily created map from view id to found View, filled by findCachedView and emptied
 * by clearCache. Construction from a Feed goes through toBundle into the Bundle constructor.
 */
package com.dalnebex.presentation.credits;

import android.os.Bundle;
import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.presentation.feed.FeedController;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.navigation.FeedDetailView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFeedFragment extends FeedController<CrewMember2> {

    private HashMap viewCache14;

    public ShowFeedFragment(Bundle args) {
        super(args);
    }

    public ShowFeedFragment(Feed<CrewMember2> initialViewState) {
        this(BaseMviController.Companion.toBundle(initialViewState));
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache14;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int resId) {
        if (this.viewCache14 == null) {
            this.viewCache14 = new HashMap();
        }
        // A stored null looks like a miss, so an id absent from the layout is searched again on
        // every call.
        View view = (View) this.viewCache14.get(resId);
        if (view == null) {
            view = getView();
            // With no view yet, or after it is gone, nothing is cached and null is returned.
            if (view == null) {
                return null;
            }
            view = view.findViewById(resId);
            this.viewCache14.put(resId, view);
        }
        return view;
    }

    @Override
    public void onItemClicked(BaseItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item instanceof CrewMember2) {
            // Only CrewMember2 clicks navigate; any other item is ignored. Mask 4 sets bit 2, so
            // the third argument, passed as null, takes its default.
            FeedDetailView.DefaultArgs.showCelebrity$default(getNavigator(), item.getId(), ((CrewMember2) item).getName(), null, 4, null);
        }
    }
}

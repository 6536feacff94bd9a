/*
 * Static entry points for setting a FeedListFragment's injected values. Each forwards its argument
 * unchanged to the matching instance setter on the fragment.
 */
package com.dalnebex.presentation.feedlist;

import com.dalnebex.data.account.AccountErrorHandler;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.navigation.FeedDetailView;

public final class FeedListFragmentKt {
    /**
     * Null is accepted here and turns off account error handling. The other setters reject null
     * through the checks in the fragment's own setters.
     */
    public static final <T extends BaseItem> void setErrorHandler(FeedListFragment<T> feedListFragment, AccountErrorHandler value) {
        feedListFragment.setErrorHandler(value);
    }

    public static final <T extends BaseItem> void setImageSizeSelectors(FeedListFragment<T> feedListFragment, ImageSelectorSet value) {
        feedListFragment.setImageSizeSelectors(value);
    }

    public static final <T extends BaseItem> void setPresenter(FeedListFragment<T> feedListFragment, FeedListPresenter<T> value) {
        feedListFragment.setPresenter(value);
    }

    public static final <T extends BaseItem> void setFeedType(FeedListFragment<T> feedListFragment, FeedLayoutType value) {
        feedListFragment.setFeedType(value);
    }

    public static final <T extends BaseItem> void setNavigator(FeedListFragment<T> feedListFragment, FeedDetailView value) {
        feedListFragment.setNavigator(value);
    }
}

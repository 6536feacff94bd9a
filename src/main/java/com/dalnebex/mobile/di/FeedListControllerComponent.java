package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.ListFeedFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the TV list feed's ListFeedFragment (no controller named FeedListController exists);
 * Builder.create(instance) seeds the controller before building.
 */
public interface FeedListControllerComponent extends AndroidInjector<ListFeedFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<ListFeedFragment> {}
}

/*
 * Declares the AndroidInjector for the feed-package ShowFeedFragment; Builder.create seeds that
 * fragment before building.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.ShowFeedFragment;

import dagger.android.AndroidInjector;

public interface FeedScreenComponent extends AndroidInjector<ShowFeedFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<ShowFeedFragment> {}
}

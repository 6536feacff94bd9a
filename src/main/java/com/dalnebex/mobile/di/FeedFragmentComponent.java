/*
 * Declares the AndroidInjector for the feed2 FeedFragment; Builder.create seeds the fragment, then
 * builds the injector.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed2.FeedFragment;

import dagger.android.AndroidInjector;

public interface FeedFragmentComponent extends AndroidInjector<FeedFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<FeedFragment> {}
}

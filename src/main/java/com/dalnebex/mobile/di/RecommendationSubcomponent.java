/*
 * Dagger-Android injector that fills a ShowFeedFragment; its Builder is seeded with the fragment
 * instance being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.ShowFeedFragment;

import dagger.android.AndroidInjector;

public interface RecommendationSubcomponent extends AndroidInjector<ShowFeedFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<ShowFeedFragment> {
    }
}

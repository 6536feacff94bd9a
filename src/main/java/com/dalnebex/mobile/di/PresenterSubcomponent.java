/*
 * Dagger-Android injector that fills a ListFeedFragment; its Builder is seeded with the fragment
 * being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.ListFeedFragment;

import dagger.android.AndroidInjector;

public interface PresenterSubcomponent extends AndroidInjector<ListFeedFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<ListFeedFragment> {
    }
}

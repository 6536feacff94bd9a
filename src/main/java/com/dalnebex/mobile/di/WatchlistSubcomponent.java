/*
 * Dagger-Android injector that fills a MovieFeedListController; its Builder is seeded with the
 * controller instance.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.halloween.MovieFeedListController;

import dagger.android.AndroidInjector;

public interface WatchlistSubcomponent extends AndroidInjector<MovieFeedListController> {

    public static abstract class Builder extends AndroidInjector.Builder<MovieFeedListController> {
    }
}

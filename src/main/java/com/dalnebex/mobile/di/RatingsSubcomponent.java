package com.dalnebex.mobile.di;

import com.dalnebex.presentation.movie.list.MovieFeedPageController;

import dagger.android.AndroidInjector;

/**
 * Injects a MovieFeedPageController; the Builder is seeded with that controller instance.
 */
public interface RatingsSubcomponent extends AndroidInjector<MovieFeedPageController> {

    public static abstract class Builder extends AndroidInjector.Builder<MovieFeedPageController> {
    }
}

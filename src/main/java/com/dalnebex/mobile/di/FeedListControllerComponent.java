package com.dalnebex.mobile.di;

import com.dalnebex.presentation.movies.FeedListController;

import dagger.android.AndroidInjector;

/**
 * Injects FeedListController; Builder.create(instance) seeds the controller before building.
 */
public interface FeedListControllerComponent extends AndroidInjector<FeedListController> {

    public static abstract class Builder extends AndroidInjector.Builder<FeedListController> {}
}

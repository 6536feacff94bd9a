/*
 * Declares the AndroidInjector for MovieFeedController; Builder.create seeds the controller
 * instance, then builds the injector.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feedlist.MovieFeedController;

import dagger.android.AndroidInjector;

public interface MovieFeedControllerComponent extends AndroidInjector<MovieFeedController> {

    public static abstract class Builder extends AndroidInjector.Builder<MovieFeedController> {}
}

/*
 * Declares the AndroidInjector for TvFeedController; Builder.create seeds the controller, then
 * builds the injector.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feedlist.TvFeedController;

import dagger.android.AndroidInjector;

public interface TvFeedControllerComponent extends AndroidInjector<TvFeedController> {

    public static abstract class Builder extends AndroidInjector.Builder<TvFeedController> {}
}

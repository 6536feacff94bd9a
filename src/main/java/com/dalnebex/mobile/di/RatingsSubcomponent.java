package com.dalnebex.mobile.di;

import com.dalnebex.presentation.halloween.HalloweenHomeController;

import dagger.android.AndroidInjector;

/**
 * Injects a HalloweenHomeController (no MovieFeedPageController exists); the Builder is seeded with that controller instance.
 */
public interface RatingsSubcomponent extends AndroidInjector<HalloweenHomeController> {

    public static abstract class Builder extends AndroidInjector.Builder<HalloweenHomeController> {
    }
}

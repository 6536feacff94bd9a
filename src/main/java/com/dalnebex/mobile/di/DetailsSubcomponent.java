/*
 * Dagger-Android injector that fills a ConnectivityController; its Builder is seeded with the
 * controller instance being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.connectivity.ConnectivityController;

import dagger.android.AndroidInjector;

public interface DetailsSubcomponent extends AndroidInjector<ConnectivityController> {

    public static abstract class Builder extends AndroidInjector.Builder<ConnectivityController> {
    }
}

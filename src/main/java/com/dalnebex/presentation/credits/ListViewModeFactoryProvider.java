/*
 * Dagger factory that builds a ListViewModeFactory from a controller and an image selector set,
 * each taken from its own provider.
 */
package com.dalnebex.presentation.credits;

import com.dalnebex.presentation.cards.ImageSelectorSet;

import com.bluelinelabs.conductor.Controller;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListViewModeFactoryProvider implements Factory<ListViewModeFactory> {
    private final Provider<Controller> controllerProvider;
    private final Provider<ImageSelectorSet> imageSizeSelectorsProvider;

    public ListViewModeFactoryProvider(Provider<Controller> controllerProvider, Provider<ImageSelectorSet> imageSizeSelectorsProvider) {
        this.controllerProvider = controllerProvider;
        this.imageSizeSelectorsProvider = imageSizeSelectorsProvider;
    }

    public static ListViewModeFactoryProvider create(Provider<Controller> controllerProvider, Provider<ImageSelectorSet> imageSizeSelectorsProvider) {
        // Same as calling the constructor; offered as a static entry point.
        return new ListViewModeFactoryProvider(controllerProvider, imageSizeSelectorsProvider);
    }

    @Override
    public ListViewModeFactory get() {
        // Nothing is cached: each get() asks both providers again and returns a new factory.
        return new ListViewModeFactory(this.controllerProvider.get(), this.imageSizeSelectorsProvider.get());
    }
}

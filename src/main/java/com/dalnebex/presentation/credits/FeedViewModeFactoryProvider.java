/*
 * Dagger factory for FeedViewModeFactory: every get pulls a Controller and an ImageSelectorSet
 * from their providers and builds a new factory, so each factory holds whatever the providers
 * return at that call. create only wraps the two providers and reads neither until get runs.
 */
package com.dalnebex.presentation.credits;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.cards.ImageSelectorSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModeFactoryProvider implements Factory<FeedViewModeFactory> {
    private final Provider<Controller> controllerProvider;
    private final Provider<ImageSelectorSet> imageSizeSelectorsProvider;

    public FeedViewModeFactoryProvider(Provider<Controller> controllerProvider, Provider<ImageSelectorSet> imageSizeSelectorsProvider) {
        this.controllerProvider = controllerProvider;
        this.imageSizeSelectorsProvider = imageSizeSelectorsProvider;
    }

    @Override
    public FeedViewModeFactory get() {
        return new FeedViewModeFactory(this.controllerProvider.get(), this.imageSizeSelectorsProvider.get());
    }

    public static FeedViewModeFactoryProvider create(Provider<Controller> controllerProvider, Provider<ImageSelectorSet> imageSizeSelectorsProvider) {
        return new FeedViewModeFactoryProvider(controllerProvider, imageSizeSelectorsProvider);
    }
}

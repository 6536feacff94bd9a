package com.dalnebex.presentation.credits;

import com.dalnebex.presentation.cards.ImageSelectorSet;

import dagger.internal.Factory;
import e.b.a.e_2;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new ListViewModeFactory and pulls both dependencies from
 * their providers at that moment, not when this factory is constructed.
 */
public final class ListViewModeFactoryProvider implements Factory<ListViewModeFactory> {
    private final Provider<e_2> controllerProvider;
    private final Provider<ImageSelectorSet> imageSizeSelectorsProvider;

    public ListViewModeFactoryProvider(Provider<e_2> controllerProvider, Provider<ImageSelectorSet> imageSizeSelectorsProvider) {
        this.controllerProvider = controllerProvider;
        this.imageSizeSelectorsProvider = imageSizeSelectorsProvider;
    }

    /**
     * Static creator with the same effect as the constructor.
     */
    public static ListViewModeFactoryProvider create(Provider<e_2> controllerProvider, Provider<ImageSelectorSet> imageSizeSelectorsProvider) {
        return new ListViewModeFactoryProvider(controllerProvider, imageSizeSelectorsProvider);
    }

    @Override
    public ListViewModeFactory get() {
        return new ListViewModeFactory(this.controllerProvider.get(), this.imageSizeSelectorsProvider.get());
    }
}

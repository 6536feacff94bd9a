package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.HeaderCreator;
import com.dalnebex.domain.model.ListItem;

import dagger.internal.Factory;

/**
 * Supplies the list feed's HeaderCreator, which FeedHeaderModule always returns as null.
 */
public final class HeaderInteractorFactory implements Factory<HeaderCreator<ListItem, String>> {
    private final FeedHeaderModule module;

    public HeaderInteractorFactory(FeedHeaderModule module) {
        this.module = module;
    }

    public static HeaderInteractorFactory create(FeedHeaderModule module) {
        return new HeaderInteractorFactory(module);
    }

    public static HeaderCreator<ListItem, String> provideHeaderInteractor(FeedHeaderModule instance) {
        // There is no null check here, unlike the other factories, so the null reaches callers
        // unchanged.
        return instance.provideHeaderInteractor();
    }

    @Override
    public HeaderCreator<ListItem, String> get() {
        return provideHeaderInteractor(module);
    }
}

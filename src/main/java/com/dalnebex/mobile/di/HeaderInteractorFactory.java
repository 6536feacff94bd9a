/*
 * Exposes FeedHeaderModule.provideHeaderInteractor as a Dagger Factory for the credits list feed.
 * It keeps no state beyond the stored module.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.CastMember2;

import dagger.internal.Factory;

/**
 * Supplies the list feed's FeedKeyed, which FeedHeaderModule always returns as null.
 */
public final class HeaderInteractorFactory implements Factory<FeedKeyed<CastMember2, String>> {
    private final FeedHeaderModule module;

    public HeaderInteractorFactory(FeedHeaderModule module) {
        this.module = module;
    }

    public static HeaderInteractorFactory create(FeedHeaderModule module) {
        return new HeaderInteractorFactory(module);
    }

    public static FeedKeyed<CastMember2, String> provideHeaderInteractor(FeedHeaderModule instance) {
        // Returned without checkNotNull, so get passes the module's null straight to its caller.
        return instance.provideHeaderInteractor();
    }

    @Override
    public FeedKeyed<CastMember2, String> get() {
        return provideHeaderInteractor(module);
    }
}

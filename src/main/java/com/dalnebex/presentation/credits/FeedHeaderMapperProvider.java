/*
 * Dagger factory that builds a new FeedHeaderMapper on each get, reading Resources from its
 * provider at that moment; create wraps a resources provider without reading it.
 */
package com.dalnebex.presentation.credits;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedHeaderMapperProvider implements Factory<FeedHeaderMapper> {
    private final Provider<Resources> resourcesProvider;

    public FeedHeaderMapperProvider(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public FeedHeaderMapper get() {
        return new FeedHeaderMapper(this.resourcesProvider.get());
    }

    public static FeedHeaderMapperProvider create(Provider<Resources> resourcesProvider) {
        return new FeedHeaderMapperProvider(resourcesProvider);
    }
}

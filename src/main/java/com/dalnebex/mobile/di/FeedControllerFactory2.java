/*
 * Hands out the credits-package ListFeedFragment typed as a Conductor Controller through
 * FeedHeaderModule. It shares that module with FeedPresenterFactory2 and HeaderInteractorFactory,
 * and each get call asks the provider for a fragment.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.ListFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies ListFeedFragment as Controller through FeedHeaderModule.
 */
public final class FeedControllerFactory2 implements Factory<Controller> {
    private final FeedHeaderModule module;
    private final Provider<ListFeedFragment> controllerProvider;

    public FeedControllerFactory2(FeedHeaderModule module, Provider<ListFeedFragment> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static FeedControllerFactory2 create(FeedHeaderModule module, Provider<ListFeedFragment> controllerProvider) {
        return new FeedControllerFactory2(module, controllerProvider);
    }

    public static Controller provideController(FeedHeaderModule instance, ListFeedFragment controller) {
        instance.bindController(controller);
        // The controller argument, not bindController's return value, is what comes back. A null
        // argument ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideController(module, controllerProvider.get());
    }
}

/*
 * Hands out the credits-package CreditsController typed as a Conductor Controller through
 * SearchControllerModule. create stores the module and provider, and get asks the provider for a
 * controller on each call.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.CreditsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies CreditsController as Controller through SearchControllerModule.
 */
public final class SearchControllerFactory implements Factory<Controller> {
    private final SearchControllerModule module;
    private final Provider<CreditsController> controllerProvider;

    public SearchControllerFactory(SearchControllerModule module, Provider<CreditsController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static SearchControllerFactory create(SearchControllerModule module, Provider<CreditsController> controllerProvider) {
        return new SearchControllerFactory(module, controllerProvider);
    }

    public static Controller provideController(SearchControllerModule instance, CreditsController controller) {
        // bindController returns its input, so its ignored result equals the argument. The
        // controller argument is returned after a null check that throws NullPointerException.
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideController(module, controllerProvider.get());
    }
}

/*
 * Hands out MultiSearchController typed as a Conductor Controller through DetailControllerModule.
 * No instance is held here: each get call asks the provider for a controller. The static
 * provideController can also be called directly with a module and an already built controller.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MultiSearchController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies MultiSearchController as Controller through DetailControllerModule.
 */
public final class DetailControllerFactory implements Factory<Controller> {
    private final DetailControllerModule module;
    private final Provider<MultiSearchController> controllerProvider;

    public DetailControllerFactory(DetailControllerModule module, Provider<MultiSearchController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static DetailControllerFactory create(DetailControllerModule module, Provider<MultiSearchController> controllerProvider) {
        return new DetailControllerFactory(module, controllerProvider);
    }

    public static Controller provideController(DetailControllerModule instance, MultiSearchController controller) {
        instance.bindController(controller);
        // If the provider yields null, checkNotNull throws a NullPointerException carrying this
        // message, so callers never receive a null Controller.
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideController(module, controllerProvider.get());
    }
}

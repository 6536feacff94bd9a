/*
 * Hands out CelebController typed as a Conductor Controller. create stores the module and a
 * provider. Each get call asks the provider for a controller and routes it through
 * provideController, which consults CelebControllerModule and returns the controller unchanged.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies CelebController as Controller through CelebControllerModule.
 */
public final class CelebControllerFactory implements Factory<Controller> {
    private final CelebControllerModule module;
    private final Provider<CelebController> controllerProvider;

    public CelebControllerFactory(CelebControllerModule module, Provider<CelebController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static CelebControllerFactory create(CelebControllerModule module, Provider<CelebController> controllerProvider) {
        return new CelebControllerFactory(module, controllerProvider);
    }

    public static Controller provideController(CelebControllerModule instance, CelebController controller) {
        // The module's return value is ignored, but bindController returns its input, so returning
        // the argument gives the same object.
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideController(module, controllerProvider.get());
    }
}

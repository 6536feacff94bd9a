package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MultiSearchController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import e.b.a.e_2;

import javax.inject.Provider;

/**
 * Supplies MultiSearchController as e_2 through DetailControllerModule.
 */
public final class DetailControllerFactory implements Factory<e_2> {
    private final DetailControllerModule module;
    private final Provider<MultiSearchController> controllerProvider;

    public DetailControllerFactory(DetailControllerModule module, Provider<MultiSearchController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static DetailControllerFactory create(DetailControllerModule module, Provider<MultiSearchController> controllerProvider) {
        return new DetailControllerFactory(module, controllerProvider);
    }

    /**
     * bindController returns its argument, so controller itself is returned; a null controller
     * throws NullPointerException with this message.
     */
    public static e_2 provideController(DetailControllerModule instance, MultiSearchController controller) {
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideController(module, controllerProvider.get());
    }
}

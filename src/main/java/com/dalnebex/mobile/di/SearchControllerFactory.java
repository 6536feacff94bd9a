package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.CreditsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import e.b.a.e_2;

import javax.inject.Provider;

/**
 * Supplies CreditsController as e_2 through SearchControllerModule.
 */
public final class SearchControllerFactory implements Factory<e_2> {
    private final SearchControllerModule module;
    private final Provider<CreditsController> controllerProvider;

    public SearchControllerFactory(SearchControllerModule module, Provider<CreditsController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static SearchControllerFactory create(SearchControllerModule module, Provider<CreditsController> controllerProvider) {
        return new SearchControllerFactory(module, controllerProvider);
    }

    /**
     * bindController returns its argument, so controller itself is returned; a null controller
     * throws NullPointerException with this message.
     */
    public static e_2 provideController(SearchControllerModule instance, CreditsController controller) {
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideController(module, controllerProvider.get());
    }
}

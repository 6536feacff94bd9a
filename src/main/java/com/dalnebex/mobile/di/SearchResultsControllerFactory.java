/*
 * Hands out SearchResultsController typed as a Conductor Controller through
 * SearchResultsControllerModule. The factory holds no controller itself. Every get call asks the
 * provider for one and runs it through the static provideController, which can also be called
 * directly with a ready controller.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.SearchResultsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies SearchResultsController as Controller through SearchResultsControllerModule.
 */
public final class SearchResultsControllerFactory implements Factory<Controller> {
    private final SearchResultsControllerModule module;
    private final Provider<SearchResultsController> controllerProvider;

    public SearchResultsControllerFactory(SearchResultsControllerModule module, Provider<SearchResultsController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static SearchResultsControllerFactory create(SearchResultsControllerModule module, Provider<SearchResultsController> controllerProvider) {
        return new SearchResultsControllerFactory(module, controllerProvider);
    }

    public static Controller provideController(SearchResultsControllerModule instance, SearchResultsController controller) {
        // The module's return value is dropped, and returning the argument yields the same object.
        // A null from the provider throws NullPointerException with the message below.
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideController(module, controllerProvider.get());
    }
}

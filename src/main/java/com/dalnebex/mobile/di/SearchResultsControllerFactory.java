package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.SearchResultsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import e.b.a.e_2;

import javax.inject.Provider;

/**
 * Supplies SearchResultsController as e_2 through SearchResultsControllerModule.
 */
public final class SearchResultsControllerFactory implements Factory<e_2> {
    private final SearchResultsControllerModule module;
    private final Provider<SearchResultsController> controllerProvider;

    public SearchResultsControllerFactory(SearchResultsControllerModule module, Provider<SearchResultsController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static SearchResultsControllerFactory create(SearchResultsControllerModule module, Provider<SearchResultsController> controllerProvider) {
        return new SearchResultsControllerFactory(module, controllerProvider);
    }

    /**
     * bindController returns its argument unchanged, so controller itself is returned; a null
     * controller throws NullPointerException with the message below.
     */
    public static e_2 provideController(SearchResultsControllerModule instance, SearchResultsController controller) {
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideController(module, controllerProvider.get());
    }
}

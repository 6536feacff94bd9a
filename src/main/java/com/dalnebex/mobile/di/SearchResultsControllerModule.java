package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.SearchResultsController;

import com.bluelinelabs.conductor.Controller;

public final class SearchResultsControllerModule {
    /**
     * Exposes SearchResultsController as Controller, returning the same instance.
     */
    public final Controller bindController(SearchResultsController controller) {
        return controller;
    }
}

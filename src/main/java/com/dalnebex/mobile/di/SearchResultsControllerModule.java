package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.SearchResultsController;

import e.b.a.e_2;

public final class SearchResultsControllerModule {
    /**
     * Exposes SearchResultsController as e_2, returning the same instance.
     */
    public final e_2 bindController(SearchResultsController controller) {
        return controller;
    }
}

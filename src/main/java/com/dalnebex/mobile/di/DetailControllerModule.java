package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MultiSearchController;

import e.b.a.e_2;

public final class DetailControllerModule {
    /**
     * Exposes MultiSearchController as e_2, returning the same instance.
     */
    public final e_2 bindController(MultiSearchController controller) {
        return controller;
    }
}

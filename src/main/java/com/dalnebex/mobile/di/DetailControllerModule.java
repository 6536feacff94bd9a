package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MultiSearchController;

import com.bluelinelabs.conductor.Controller;

public final class DetailControllerModule {
    /**
     * Exposes MultiSearchController as Controller, returning the same instance.
     */
    public final Controller bindController(MultiSearchController controller) {
        return controller;
    }
}

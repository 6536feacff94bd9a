package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.CreditsController;

import com.bluelinelabs.conductor.Controller;

public final class SearchControllerModule {
    /**
     * Exposes CreditsController as Controller, returning the same instance.
     */
    public final Controller bindController(CreditsController controller) {
        return controller;
    }
}

package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.CreditsController;

import e.b.a.e_2;

public final class SearchControllerModule {
    /**
     * Exposes CreditsController as e_2, returning the same instance.
     */
    public final e_2 bindController(CreditsController controller) {
        return controller;
    }
}

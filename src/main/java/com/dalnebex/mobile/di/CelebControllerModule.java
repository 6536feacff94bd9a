package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebController;

import e.b.a.e_2;

public final class CelebControllerModule {
    /**
     * Exposes CelebController as e_2, returning the same instance.
     */
    public final e_2 bindController(CelebController controller) {
        return controller;
    }
}

package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebController;

import com.bluelinelabs.conductor.Controller;

public final class CelebControllerModule {
    /**
     * Exposes CelebController as Controller, returning the same instance.
     */
    public final Controller bindController(CelebController controller) {
        return controller;
    }
}

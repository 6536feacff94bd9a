package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MovieSearchFragment;

import com.bluelinelabs.conductor.Controller;

public final class ContentControllerModule {
    /**
     * Exposes MovieSearchFragment as Controller, returning the same instance.
     */
    public final Controller bindController(MovieSearchFragment controller) {
        return controller;
    }
}

package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MovieSearchFragment;

import e.b.a.e_2;

public final class ContentControllerModule {
    /**
     * Exposes MovieSearchFragment as e_2, returning the same instance.
     */
    public final e_2 bindController(MovieSearchFragment controller) {
        return controller;
    }
}

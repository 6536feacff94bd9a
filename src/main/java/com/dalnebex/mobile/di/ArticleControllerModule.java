package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.PeopleSearchFragment;

import com.bluelinelabs.conductor.Controller;

public final class ArticleControllerModule {
    /**
     * Exposes PeopleSearchFragment as Controller, returning the same instance.
     */
    public final Controller bindController(PeopleSearchFragment controller) {
        return controller;
    }
}

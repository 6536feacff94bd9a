package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.PeopleSearchFragment;

import e.b.a.e_2;

public final class ArticleControllerModule {
    /**
     * Exposes PeopleSearchFragment as e_2, returning the same instance.
     */
    public final e_2 bindController(PeopleSearchFragment controller) {
        return controller;
    }
}

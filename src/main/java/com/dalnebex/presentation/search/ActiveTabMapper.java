package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchAction;

import h.a.t.f_2;

import j.n.d.j_2;

/**
 * Turns each selected tab into a SearchTypeChanged action carrying the tab's search type. Input
 * that is not a SearchTab fails the cast.
 */
final class ActiveTabMapper<T, R> implements f_2 {
    public static final ActiveTabMapper INSTANCE = new ActiveTabMapper<>();

    ActiveTabMapper() {
    }

    public final MultiSearchAction.SearchTypeChanged toRequest(SearchTab activeTab) {
        j_2.b(activeTab, "activeTab");
        return new MultiSearchAction.SearchTypeChanged(activeTab.getSearchType());
    }

    @Override
    public Object a(Object o) {
        return toRequest((SearchTab) o);
    }
}

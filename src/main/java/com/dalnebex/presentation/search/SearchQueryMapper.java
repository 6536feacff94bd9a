package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchAction;

import h.a.t.f_2;

import j.n.d.j_2;

/**
 * Wraps each query string, unchanged, in a SearchQueryChanged action. Input that is not a String
 * fails the cast.
 */
final class SearchQueryMapper<T, R> implements f_2 {
    public static final SearchQueryMapper INSTANCE = new SearchQueryMapper<>();

    SearchQueryMapper() {
    }

    public final MultiSearchAction.SearchQueryChanged toQueryRequest(String searchQuery) {
        j_2.b(searchQuery, "searchQuery");
        return new MultiSearchAction.SearchQueryChanged(searchQuery);
    }

    @Override
    public Object a(Object o) {
        return toQueryRequest((String) o);
    }
}

/*
 * Turns each query string from the view into a MultiSearchAction.SearchQueryChanged.
 * MultiSearchPresenter uses the shared INSTANCE to map the search stream before merging it with
 * tab changes.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SearchQueryMapper<T, R> implements Function {
    public static final SearchQueryMapper INSTANCE = new SearchQueryMapper<>();

    SearchQueryMapper() {
    }

    public final MultiSearchAction.SearchQueryChanged toQueryRequest(String searchQuery) {
        Intrinsics.checkParameterIsNotNull(searchQuery, "searchQuery");
        return new MultiSearchAction.SearchQueryChanged(searchQuery);
    }

    @Override
    public Object apply(Object o) {
        // An element that is not a String fails this cast.
        return toQueryRequest((String) o);
    }
}

/*
 * Turns each SearchTab the view emits into a MultiSearchAction.SearchTypeChanged that carries the
 * tab's search type. MultiSearchPresenter uses the shared INSTANCE as the map step of the
 * tab-change stream.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ActiveTabMapper<T, R> implements Function {
    public static final ActiveTabMapper INSTANCE = new ActiveTabMapper<>();

    ActiveTabMapper() {
    }

    public final MultiSearchAction.SearchTypeChanged toRequest(SearchTab activeTab) {
        Intrinsics.checkParameterIsNotNull(activeTab, "activeTab");
        return new MultiSearchAction.SearchTypeChanged(activeTab.getSearchType());
    }

    @Override
    public Object apply(Object o) {
        // RxJava calls apply, and the cast expects a SearchTab.
        return toRequest((SearchTab) o);
    }
}

/*
 * Search screen view contract: besides rendering SearchState, it exposes user actions as
 * Observables for search, clear, retry, submit and back, plus scroll positions and query text.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.SearchState;

import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

public interface SearchView2 extends MviView<SearchState> {
    Observable<SearchState> searchIntent();

    Observable<SearchState> clearIntent();

    Observable<Integer> scrollPositions();

    Observable<SearchState> retryIntent();

    Observable<SearchState> submitIntent();

    Observable<String> queryChanges();

    Observable<String> queryText();

    Observable<SearchState> backIntent();
}

package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.SearchState;

import com.dalnebex.presentation.mvi.MviView;

/**
 * Search view contract: each method exposes a stream of user input, and most carry a SearchState.
 */
public interface SearchView2 extends MviView<SearchState> {
    h.a.h_2<SearchState> searchIntent();

    h.a.h_2<SearchState> clearIntent();

    h.a.h_2<Integer> scrollPositions();

    h.a.h_2<SearchState> retryIntent();

    h.a.h_2<SearchState> submitIntent();

    h.a.h_2<String> queryChanges();

    h.a.h_2<String> queryText();

    h.a.h_2<SearchState> backIntent();
}

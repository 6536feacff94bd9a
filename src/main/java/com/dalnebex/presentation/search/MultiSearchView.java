/*
 * View contract of the multi-search screen: it renders MultiSearchState and emits search queries
 * and selected tabs as Observables.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

public interface MultiSearchView extends MviView<MultiSearchState> {
  Observable<String> intentSearch();

  Observable<SearchTab> intentActiveTabChanges();
}

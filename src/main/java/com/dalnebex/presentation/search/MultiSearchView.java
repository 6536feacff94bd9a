package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.presentation.mvi.MviView;

import h.a.h_2;

/**
 * Intents read by MultiSearchPresenter: the query text stream and the tab selection stream.
 */
public interface MultiSearchView extends MviView<MultiSearchState> {
  h_2<String> intentSearch();

  h_2<SearchTab> intentActiveTabChanges();
}

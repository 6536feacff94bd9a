package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.presentation.mvi.BaseMviPresenter;
import com.dalnebex.presentation.mvi.StateReducer;

import h.a.h_2;

import j.n.d.j_2;

public final class MultiSearchPresenter extends BaseMviPresenter<MultiSearchView, MultiSearchState> {
    @Override
    protected void a() {
        // Tab changes and query text are each mapped to an action and merged into one stream
        // before reaching StateReducer.
        h_2 activeTabChanges = a(new ObservableFunctionAdapter(ActiveTabChangesReference.INSTANCE)).h(ActiveTabMapper.INSTANCE);
        h_2 actions = h_2.b(activeTabChanges, a(new ObservableFunctionAdapter(SearchQueryReference.INSTANCE)).h(SearchQueryMapper.INSTANCE)).a(h.a.q.c.a.a());
        j_2.a(actions, "Observable.merge(\n      \u2026dSchedulers.mainThread())");
        // The stream starts from getInitialViewState(), and every resulting state is rendered on
        // the view.
        h_2 viewStates = actions.a(getInitialViewState(), new StateReducer());
        a(viewStates, new ConsumerFunctionAdapter(RenderFunctionReference.INSTANCE));
    }
}

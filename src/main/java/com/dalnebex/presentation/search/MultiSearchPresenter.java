/*
 * Presenter of the multi-search screen. It turns the view's tab changes and query changes into
 * MultiSearchAction values, folds them with StateReducer into MultiSearchState values, and renders
 * each result on the view.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.presentation.mvi.BaseMviPresenter;
import com.dalnebex.presentation.mvi.StateReducer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class MultiSearchPresenter extends BaseMviPresenter<MultiSearchView, MultiSearchState> {
    @Override
    protected void bindIntents() {
        Observable activeTabChanges = intent(new ObservableFunctionAdapter(ActiveTabChangesReference.INSTANCE)::bind).map(ActiveTabMapper.INSTANCE);
        // Observing the merged actions on the Android main thread keeps the scan below on that
        // thread.
        Observable actions = Observable.merge(activeTabChanges, intent(new ObservableFunctionAdapter(SearchQueryReference.INSTANCE)::bind).map(SearchQueryMapper.INSTANCE)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(actions, "Observable.merge(\n      \u2026dSchedulers.mainThread())");
        // scan emits the initial view state first, then one reduced state per action in arrival
        // order.
        Observable viewStates = actions.scan(getInitialViewState(), new StateReducer());
        subscribeViewState(viewStates, new ConsumerFunctionAdapter(RenderFunctionReference.INSTANCE)::accept);
    }
}

/*
 * Writes each page action's name to Timber at debug level, as a side effect before the action is
 * paired with the view state.
 */
package com.dalnebex.presentation.feed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class StateLogger<T> implements Consumer<FeedPresenter.PageAction> {
    public static final StateLogger INSTANCE = new StateLogger<>();

    StateLogger() {
    }

    @Override
    public final void accept(FeedPresenter.PageAction pageAction) {
        Timber.d(pageAction.toString(), new Object[0]);
    }
}

/*
 * Turns the view's active-tab changes into CreditsState. Each CreditsTab from
 * intentActiveTabChanges becomes an ActiveTabChanged action, scan folds the actions into state
 * with StateReducer starting from the initial view state, and each result is rendered on the main
 * thread.
 */
package com.dalnebex.presentation.credits;

import com.dalnebex.domain.interactor.credits.CreditsState;
import com.dalnebex.presentation.mvi.BaseMviPresenter;
import com.dalnebex.presentation.mvi.StateReducer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreditsPresenter extends BaseMviPresenter<CreditsView, CreditsState> {
    @Override
    protected void bindIntents() {
        Function1 function1 = CreditsTabChangesReference.INSTANCE;
        CreditsObservableAdapter intentBinder = new CreditsObservableAdapter(function1);
        Observable observeOn = intent(intentBinder::bind).map(CreditsTabMapper.INSTANCE)
                .scan(getInitialViewState(), new StateReducer()).observeOn(AndroidSchedulers.mainThread());
        Function2 function2 = CreditsRenderReference.INSTANCE;
        CreditsConsumerAdapter consumer = new CreditsConsumerAdapter(function2);
        subscribeViewState(observeOn, consumer::accept);
    }
}

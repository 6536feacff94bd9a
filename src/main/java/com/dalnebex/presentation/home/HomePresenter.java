/*
 * Turns a HomeView's active-screen selections into HomeViewState values and renders them.
 * bindIntents builds one chain: intents are read through IntentFunctionAdapter, MapFunctionAdapter
 * turns each HomeScreen into a new HomeViewState, the initial state goes first, and
 * RenderConsumerAdapter with RenderFunction hands each state to HomeView.render.
 */
package com.dalnebex.presentation.home;

import com.dalnebex.domain.interactor.home.HomeViewState;
import com.dalnebex.presentation.mvi.BaseMviPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HomePresenter extends BaseMviPresenter<HomeView, HomeViewState> {
   @Override
   protected void bindIntents() {
      // Active screen changes become view states, starting from the initial state, delivered on the main thread.
      Observable viewStates = this.intent(new IntentFunctionAdapter(ActiveScreenFunction.INSTANCE)::bind).map(new MapFunctionAdapter(HomeViewStateFunction.INSTANCE)).startWith(this.getInitialViewState()).observeOn(AndroidSchedulers.mainThread());
      RenderConsumerAdapter consumer = new RenderConsumerAdapter(RenderFunction.INSTANCE);

      this.subscribeViewState(viewStates, consumer::accept);
   }

   public HomePresenter(Observable<Boolean> connectivity) {
      super();
   }
}

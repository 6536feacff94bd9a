/*
 * Contract the home screen's view meets: it renders HomeViewState and emits a HomeScreen each time
 * the active screen changes.
 */
package com.dalnebex.presentation.home;

import com.dalnebex.domain.interactor.home.HomeScreen;
import com.dalnebex.domain.interactor.home.HomeViewState;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

public interface HomeView extends MviView<HomeViewState> {
   Observable<HomeScreen> intentActiveScreenChanges();
}

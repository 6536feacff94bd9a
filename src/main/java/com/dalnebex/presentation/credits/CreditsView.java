/*
 * Credits screen view: renders CreditsState and exposes intentActiveTabChanges, the only intent
 * CreditsPresenter binds.
 */
package com.dalnebex.presentation.credits;

import com.dalnebex.domain.interactor.credits.CreditsState;
import com.dalnebex.domain.interactor.credits.CreditsTab;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

public interface CreditsView extends MviView<CreditsState> {
    Observable<CreditsTab> intentActiveTabChanges();
}

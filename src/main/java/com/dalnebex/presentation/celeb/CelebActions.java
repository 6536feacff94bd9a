/*
 * Declares the celebrity screen's view contract: it renders CelebState and emits load, retry-load
 * and profile-hide-click intents as Observables.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

import kotlin.Unit;

public interface CelebActions extends MviView<CelebState> {

    Observable<String> intentLoad();

    Observable<String> intentRetryLoad();

    Observable<Unit> intentProfileHideButtonClicks();
}

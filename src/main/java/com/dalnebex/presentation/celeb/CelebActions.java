package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * User-input streams for the view, alongside rendering CelebState through MviView.
 */
public interface CelebActions extends MviView<CelebState> {

    Observable<String> getTitleStream();

    Observable<String> getSubtitleStream();

    Observable<Unit> getClickStream();
}

/*
 * Declares the credit screen as a renderer of CelebState values; it adds nothing to
 * ViewStateRenderer.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.presentation.mvi.ViewStateRenderer;

public interface CelebCreditView extends ViewStateRenderer<CelebState> {}

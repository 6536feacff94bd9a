package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.presentation.mvi.ViewStateRenderer;

/**
 * Renders CelebState and adds nothing beyond ViewStateRenderer.
 */
public interface CelebView extends ViewStateRenderer<CelebState> {}

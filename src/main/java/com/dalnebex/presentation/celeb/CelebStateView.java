/*
 * Marks a view that renders CelebState, adding nothing beyond ViewStateRenderer.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.presentation.mvi.ViewStateRenderer;

public interface CelebStateView extends ViewStateRenderer<CelebState> {}

/*
 * Marks a view that renders CelebState through ViewStateRenderer, adding no members.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.domain.interactor.celeb.CelebState;
import com.dalnebex.presentation.mvi.ViewStateRenderer;

public interface CelebView extends ViewStateRenderer<CelebState> {
}

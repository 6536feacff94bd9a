/*
 * Contract for rendering one ViewState type without the MVP view base.
 */
package com.dalnebex.presentation.mvi;

public interface ViewStateRenderer<VS extends ViewState> {
    void render(VS viewState);
}

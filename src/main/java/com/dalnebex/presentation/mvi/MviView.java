package com.dalnebex.presentation.mvi;

/**
 * A view that displays each complete state passed to render.
 */
public interface MviView<VS extends ViewState> extends e.h.b.e.b_2 {
    void render(VS viewState);
}

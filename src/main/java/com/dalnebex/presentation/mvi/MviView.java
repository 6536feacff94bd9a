/*
 * MVP view contract narrowed to rendering one ViewState type.
 */
package com.dalnebex.presentation.mvi;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface MviView<VS extends ViewState> extends MvpView {
    void render(VS viewState);
}

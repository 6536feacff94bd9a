/*
 * Declares nothing of its own; render comes from MviView, with ConnectivityState as the state
 * type.
 */
package com.dalnebex.presentation.connectivity;

import com.dalnebex.domain.interactor.connectivity.ConnectivityState;
import com.dalnebex.presentation.mvi.MviView;

public interface ConnectivityView extends MviView<ConnectivityState> {
}

/*
 * Injects a presenter into a ConnectivityController through setPresenter; newPresenter later
 * returns that instance.
 */
package com.dalnebex.presentation.connectivity;

public final class ConnectivityControllerBinder {
    public static final void bindPresenter(ConnectivityController instance, ConnectivityPresenter presenter) {
        instance.setPresenter(presenter);
    }
}

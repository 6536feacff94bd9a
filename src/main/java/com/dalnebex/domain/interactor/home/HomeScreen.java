/*
 * Enumerates three home screens; HomeViewState stores one, defaulting to MOVIES.
 */
package com.dalnebex.domain.interactor.home;

public enum HomeScreen {
    MOVIES,
    TV,
    PEOPLE
}

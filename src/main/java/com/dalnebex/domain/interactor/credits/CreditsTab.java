/*
 * Names the two credits tabs; CAST is the default active tab in CreditsState.
 */
package com.dalnebex.domain.interactor.credits;

public enum CreditsTab {
    CAST,
    CREW
}

/*
 * Dagger-Android injector that fills a CreditsController; its Builder is seeded with the
 * controller being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.CreditsController;

import dagger.android.AndroidInjector;

public interface ShowsSubcomponent extends AndroidInjector<CreditsController> {

    public static abstract class Builder extends AndroidInjector.Builder<CreditsController> {
    }
}

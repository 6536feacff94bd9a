/*
 * Static helper that asks MainActivityModule for the changelog ResConfig and fails fast through
 * Preconditions if the module returns null. With the module shown, every call yields a new
 * ResConfig.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.BaseActivity.ResConfig;

import dagger.internal.Preconditions;

public final class ChangelogFactory {
    public static ResConfig provideChangelogPresenter(MainActivitySubcomponent.MainActivityModule mainActivityModule) {
        ResConfig provideChangelog = mainActivityModule.provideChangelog();
        Preconditions.checkNotNull(provideChangelog, "Cannot return null from a non-@Nullable @Provides method");
        return provideChangelog;
    }
}

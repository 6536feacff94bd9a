/*
 * Lets the injection graph ask for an Activity and receive the MainActivity instance, by adapting
 * MainActivityModule.provideActivity into a Dagger Factory. Each call to get() pulls the
 * MainActivity from activityProvider and passes it, with the module, to the static
 * provideActivityInstance. Generated graph code can also call that static method directly, without
 * building a factory.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.dalnebex.presentation.MainActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory implements Factory<Activity> {
    private final MainActivitySubcomponent.MainActivityModule module;
    private final Provider<MainActivity> activityProvider;

    public ActivityProviderFactory(MainActivitySubcomponent.MainActivityModule mainActivityModule, Provider<MainActivity> provider) {
        this.module = mainActivityModule;
        this.activityProvider = provider;
    }

    /**
     * The module is called only for its null check, and its result is dropped: provideActivity
     * returns its argument unchanged, so returning mainActivity gives the same object. A null
     * activity is rejected inside the module before Preconditions is reached.
     */
    public static Activity provideActivityInstance(MainActivitySubcomponent.MainActivityModule mainActivityModule, MainActivity mainActivity) {
        mainActivityModule.provideActivity(mainActivity);
        Preconditions.checkNotNull(mainActivity, "Cannot return null from a non-@Nullable @Provides method");
        return mainActivity;
    }

    public static ActivityProviderFactory create(MainActivitySubcomponent.MainActivityModule mainActivityModule, Provider<MainActivity> provider) {
        return new ActivityProviderFactory(mainActivityModule, provider);
    }

    @Override
    public Activity get() {
        return provideActivityInstance(this.module, this.activityProvider.get());
    }
}

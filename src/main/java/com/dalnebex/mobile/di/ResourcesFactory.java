/*
 * Supplies Android Resources for the current Activity. get asks the provider for the Activity on
 * each call and passes it to ResourcesModule.provideResources.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    private final ResourcesModule module;
    private final Provider<Activity> activityProvider;

    public ResourcesFactory(ResourcesModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static Resources provideResources(ResourcesModule instance, Activity activity) {
        // Here the module's result is returned, so a null from getResources throws a
        // NullPointerException with this message instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideResources(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResourcesFactory create(ResourcesModule module, Provider<Activity> activityProvider) {
        return new ResourcesFactory(module, activityProvider);
    }

    @Override
    public Resources get() {
        return provideResources(module, activityProvider.get());
    }
}

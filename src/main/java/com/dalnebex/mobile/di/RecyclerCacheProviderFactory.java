/*
 * Exposes RecyclerCacheModule.provideRecyclerCache as a Dagger Factory for HolderRecycler. Each
 * call to get() takes an Activity from activityProvider and passes it to the static
 * provideRecyclerCacheInstance. That method runs the module's timed prepopulation and rejects a
 * null result through Preconditions.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.dalnebex.presentation.feed2.RecyclerPagerAdapter.HolderRecycler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecyclerCacheProviderFactory implements Factory<HolderRecycler> {
    private final RecyclerCacheModule module;
    private final Provider<Activity> activityProvider;

    public RecyclerCacheProviderFactory(RecyclerCacheModule recyclerCacheModule, Provider<Activity> provider) {
        this.module = recyclerCacheModule;
        this.activityProvider = provider;
    }

    public static RecyclerCacheProviderFactory create(RecyclerCacheModule recyclerCacheModule, Provider<Activity> provider) {
        return new RecyclerCacheProviderFactory(recyclerCacheModule, provider);
    }

    /**
     * The module null-checks the activity first. Each call repeats the timed build, so any caching
     * must come from the graph's scoping rather than from this method.
     */
    public static HolderRecycler provideRecyclerCacheInstance(RecyclerCacheModule recyclerCacheModule, Activity activity) {
        HolderRecycler provideRecyclerCache = recyclerCacheModule.provideRecyclerCache(activity);
        Preconditions.checkNotNull(provideRecyclerCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideRecyclerCache;
    }

    @Override
    public HolderRecycler get() {
        return provideRecyclerCacheInstance(this.module, this.activityProvider.get());
    }
}

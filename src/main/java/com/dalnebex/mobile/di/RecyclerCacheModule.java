/*
 * Creates the HolderRecycler by running RecyclerCacheFactory inside
 * ViewExtensionsKt.logElapsedTime, under a label for timing the prepopulation. It returns that
 * helper's result.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import app.util.ViewExtensionsKt;
import com.dalnebex.presentation.feed2.RecyclerPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerCacheModule {

    public final RecyclerPagerAdapter.HolderRecycler provideRecyclerCache(
            Activity activity) {
        // The activity is null-checked before the lambda captures it.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        return ViewExtensionsKt.logElapsedTime(
                "Prepopulating Details RecyclerCache took ", new RecyclerCacheFactory(activity)
        );
    }
}

/*
 * Kotlin Function0 lambda that captures an Activity and creates a new FeedAdapter2 for it each
 * time invoke() runs. RecyclerCacheModule hands it to a timing helper.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.dalnebex.presentation.feed2.FeedAdapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecyclerCacheFactory extends Lambda<FeedAdapter2> implements Function0<FeedAdapter2> {
    final /* synthetic */ Activity $activity;

    RecyclerCacheFactory(Activity activity) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.$activity = activity;
    }

    @Override
    public final FeedAdapter2 invoke() {
        return new FeedAdapter2(this.$activity);
    }
}

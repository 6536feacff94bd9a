/*
 * Supplies the FeedLayoutType from TvRowModule.provideRowLayout as a Dagger Factory. Each call to
 * get() delegates to the static provideRowLayout, which null-checks the module's result.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feedlist.FeedLayoutType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvRowLayoutFactory implements Factory<FeedLayoutType> {
    private final TvRowModule module;

    public TvRowLayoutFactory(TvRowModule tvRowModule) {
        this.module = tvRowModule;
    }

    public static TvRowLayoutFactory create(TvRowModule tvRowModule) {
        return new TvRowLayoutFactory(tvRowModule);
    }

    /**
     * With the module shown, this always yields FeedLayoutType.ROW.
     */
    public static FeedLayoutType provideRowLayout(TvRowModule tvRowModule) {
        FeedLayoutType provideRowLayout = tvRowModule.provideRowLayout();
        Preconditions.checkNotNull(provideRowLayout, "Cannot return null from a non-@Nullable @Provides method");
        return provideRowLayout;
    }

    @Override
    public FeedLayoutType get() {
        return provideRowLayout(this.module);
    }
}

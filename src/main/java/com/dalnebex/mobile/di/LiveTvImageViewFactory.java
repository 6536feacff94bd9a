/*
 * Builds the live TV PosterAdapter of Show by delegating to LiveTvModule.provideLiveTvImageView.
 * Each call to get() reads an Activity and an ImageSelectorSet from its providers. The module
 * constructs a new adapter each time, so every request yields a fresh one. The static
 * provideLiveTvImageViewInstance rejects a null adapter through Preconditions.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.PosterAdapter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTvImageViewFactory implements Factory<PosterAdapter<Show>> {
    private final LiveTvModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<ImageSelectorSet> selectorsProvider;

    public LiveTvImageViewFactory(LiveTvModule liveTvModule, Provider<Activity> provider, Provider<ImageSelectorSet> provider2) {
        this.module = liveTvModule;
        this.activityProvider = provider;
        this.selectorsProvider = provider2;
    }

    public static LiveTvImageViewFactory create(LiveTvModule liveTvModule, Provider<Activity> provider, Provider<ImageSelectorSet> provider2) {
        return new LiveTvImageViewFactory(liveTvModule, provider, provider2);
    }

    /**
     * The module null-checks the activity and the selector set first. It then builds the adapter
     * with the live TV icon and the set's primary selector. This factory only adds the check on
     * the result.
     */
    public static PosterAdapter<Show> provideLiveTvImageViewInstance(LiveTvModule liveTvModule, Activity activity, ImageSelectorSet imageSelectorSet) {
        PosterAdapter<Show> provideLiveTvImageView = liveTvModule.provideLiveTvImageView(activity, imageSelectorSet);
        Preconditions.checkNotNull(provideLiveTvImageView, "Cannot return null from a non-@Nullable @Provides method");
        return provideLiveTvImageView;
    }

    @Override
    public PosterAdapter<Show> get() {
        return provideLiveTvImageViewInstance(this.module, this.activityProvider.get(), this.selectorsProvider.get());
    }
}

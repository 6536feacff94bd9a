/*
 * Binds CelebFeedViewModeProvider as the ViewModeProvider by passing it through
 * FeedSubModule.bindFeedPresenter. Each call to get() pulls the concrete provider from
 * presenterProvider. The static provideFeedPresenter then returns that same object, upcast, after
 * a Preconditions null check.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.CelebFeedViewModeProvider;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedPresenterFactory3 implements Factory<ViewModeProvider> {
    private final FeedSubModule module;
    private final Provider<CelebFeedViewModeProvider> presenterProvider;

    public FeedPresenterFactory3(FeedSubModule feedSubModule, Provider<CelebFeedViewModeProvider> provider) {
        this.module = feedSubModule;
        this.presenterProvider = provider;
    }

    public static FeedPresenterFactory3 create(FeedSubModule feedSubModule, Provider<CelebFeedViewModeProvider> provider) {
        return new FeedPresenterFactory3(feedSubModule, provider);
    }

    /**
     * The result of bindFeedPresenter is ignored, so callers always get the argument itself. That
     * holds whatever the module does with it, as long as the call does not throw.
     */
    public static ViewModeProvider provideFeedPresenter(FeedSubModule feedSubModule, CelebFeedViewModeProvider celebFeedViewModeProvider) {
        feedSubModule.bindFeedPresenter(celebFeedViewModeProvider);
        Preconditions.checkNotNull(celebFeedViewModeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return celebFeedViewModeProvider;
    }

    @Override
    public ViewModeProvider get() {
        return provideFeedPresenter(this.module, this.presenterProvider.get());
    }
}

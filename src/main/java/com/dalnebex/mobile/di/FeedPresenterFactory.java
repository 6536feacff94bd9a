/*
 * Supplies LiveTvFeedViewModeProvider as a ViewModeProvider through FeedModule2.provideFeedScreen.
 * get asks the provider for an instance on each call and delegates to the static
 * provideFeedPresenter.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.LiveTvFeedViewModeProvider;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<ViewModeProvider> {
    private final FeedModule2 module;
    private final Provider<LiveTvFeedViewModeProvider> feedProvider;

    public FeedPresenterFactory(FeedModule2 module, Provider<LiveTvFeedViewModeProvider> feedProvider) {
        this.module = module;
        this.feedProvider = feedProvider;
    }

    public static FeedPresenterFactory create(FeedModule2 module, Provider<LiveTvFeedViewModeProvider> feedProvider) {
        return new FeedPresenterFactory(module, feedProvider);
    }

    public static ViewModeProvider provideFeedPresenter(FeedModule2 instance, LiveTvFeedViewModeProvider feed) {
        // Whatever provideFeedScreen returns is dropped. The returned value is always the feed
        // argument, checked for null, so a missing instance throws NullPointerException.
        instance.provideFeedScreen(feed);
        return Preconditions.checkNotNull(feed, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModeProvider get() {
        return provideFeedPresenter(module, feedProvider.get());
    }
}

package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.PageFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import e.b.a.e_2;

import javax.inject.Provider;

/**
 * Supplies PageFeedFragment as e_2 through FeedModule.
 */
public final class FeedControllerFactory implements Factory<e_2> {
    private final FeedModule module;
    private final Provider<PageFeedFragment> presenterProvider;

    public FeedControllerFactory(FeedModule module, Provider<PageFeedFragment> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static FeedControllerFactory create(FeedModule module, Provider<PageFeedFragment> presenterProvider) {
        return new FeedControllerFactory(module, presenterProvider);
    }

    /**
     * bindFeedController returns its argument, so presenter itself is returned; a null presenter
     * throws NullPointerException with this message.
     */
    public static e_2 provideFeedController(FeedModule instance, PageFeedFragment presenter) {
        instance.bindFeedController(presenter);
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideFeedController(module, presenterProvider.get());
    }
}

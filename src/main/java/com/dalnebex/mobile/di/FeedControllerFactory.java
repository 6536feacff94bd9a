/*
 * Hands out PageFeedFragment typed as a Conductor Controller through FeedModule's
 * bindFeedController. Although the field is named presenterProvider, it supplies fragment
 * instances, and it is asked for one on every get call.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.PageFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies PageFeedFragment as Controller through FeedModule.
 */
public final class FeedControllerFactory implements Factory<Controller> {
    private final FeedModule module;
    private final Provider<PageFeedFragment> presenterProvider;

    public FeedControllerFactory(FeedModule module, Provider<PageFeedFragment> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static FeedControllerFactory create(FeedModule module, Provider<PageFeedFragment> presenterProvider) {
        return new FeedControllerFactory(module, presenterProvider);
    }

    public static Controller provideFeedController(FeedModule instance, PageFeedFragment presenter) {
        // Only the argument is returned and bindFeedController's result is dropped, which matches
        // because FeedModule returns the same object.
        instance.bindFeedController(presenter);
        // A null fragment throws NullPointerException here.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideFeedController(module, presenterProvider.get());
    }
}

/*
 * Hands out the feed-package ShowFeedFragment as a Conductor Controller through FeedSubModule. It
 * is distinct from the credits-package class used by ArticleControllerFactory. Each get call asks
 * the provider for a fragment.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.ShowFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies ShowFeedFragment as Controller through FeedSubModule.
 */
public final class FeedSubControllerFactory implements Factory<Controller> {
    private final FeedSubModule module;
    private final Provider<ShowFeedFragment> controllerProvider;

    public FeedSubControllerFactory(FeedSubModule module, Provider<ShowFeedFragment> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static FeedSubControllerFactory create(FeedSubModule module, Provider<ShowFeedFragment> controllerProvider) {
        return new FeedSubControllerFactory(module, controllerProvider);
    }

    public static Controller provideFeedController(FeedSubModule instance, ShowFeedFragment controller) {
        // The fragment passes through bindFeedController, whose result is ignored. The argument
        // returned afterwards is that same object, and a null one throws NullPointerException.
        instance.bindFeedController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideFeedController(module, controllerProvider.get());
    }
}

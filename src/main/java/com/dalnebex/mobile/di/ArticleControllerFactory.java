/*
 * Hands out the credits-package ShowFeedFragment, not the feed-package class of the same name,
 * typed as a Conductor Controller. get asks the provider for an instance on each call and passes
 * it, with the HeaderModule, to provideController.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.ShowFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Supplies ShowFeedFragment as Controller through HeaderModule.
 */
public final class ArticleControllerFactory implements Factory<Controller> {
    private final HeaderModule module;
    private final Provider<ShowFeedFragment> controllerProvider;

    public ArticleControllerFactory(HeaderModule module, Provider<ShowFeedFragment> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ArticleControllerFactory create(HeaderModule module, Provider<ShowFeedFragment> controllerProvider) {
        return new ArticleControllerFactory(module, controllerProvider);
    }

    public static Controller provideController(HeaderModule instance, ShowFeedFragment controller) {
        instance.bindController(controller);
        // A null from the provider makes checkNotNull throw a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideController(module, controllerProvider.get());
    }
}

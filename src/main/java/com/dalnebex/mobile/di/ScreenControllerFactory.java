/*
 * Binds FeedFragment as the Controller by routing it through LiveTvModule.provideLiveTvController.
 * Each call to get() takes the fragment from controllerProvider and passes it to the static
 * provideScreenController.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.feed2.FeedFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenControllerFactory implements Factory<Controller> {
    private final LiveTvModule module;
    private final Provider<FeedFragment> controllerProvider;

    public ScreenControllerFactory(LiveTvModule liveTvModule, Provider<FeedFragment> provider) {
        this.module = liveTvModule;
        this.controllerProvider = provider;
    }

    public static ScreenControllerFactory create(LiveTvModule liveTvModule, Provider<FeedFragment> provider) {
        return new ScreenControllerFactory(liveTvModule, provider);
    }

    /**
     * The module's result is ignored, because provideLiveTvController returns its argument
     * unchanged. A null fragment is rejected inside the module before the Preconditions check.
     */
    public static Controller provideScreenController(LiveTvModule liveTvModule, FeedFragment feedFragment) {
        liveTvModule.provideLiveTvController(feedFragment);
        Preconditions.checkNotNull(feedFragment, "Cannot return null from a non-@Nullable @Provides method");
        return feedFragment;
    }

    @Override
    public Controller get() {
        return provideScreenController(this.module, this.controllerProvider.get());
    }
}

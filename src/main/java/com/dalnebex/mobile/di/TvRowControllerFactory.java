/*
 * Binds TvFeedController as the Controller by routing it through TvRowModule.provideRowController.
 * Each call to get() takes the controller from controllerProvider. The static
 * provideRowControllerInstance returns that controller upcast.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.feedlist.TvFeedController;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvRowControllerFactory implements Factory<Controller> {
    private final TvRowModule module;
    private final Provider<TvFeedController> controllerProvider;

    public TvRowControllerFactory(TvRowModule tvRowModule, Provider<TvFeedController> provider) {
        this.module = tvRowModule;
        this.controllerProvider = provider;
    }

    public static TvRowControllerFactory create(TvRowModule tvRowModule, Provider<TvFeedController> provider) {
        return new TvRowControllerFactory(tvRowModule, provider);
    }

    /**
     * TvRowModule's result is ignored, because provideRowController returns its argument
     * unchanged. A null controller is rejected inside the module before Preconditions is reached.
     */
    public static Controller provideRowControllerInstance(TvRowModule tvRowModule, TvFeedController tvFeedController) {
        tvRowModule.provideRowController(tvFeedController);
        Preconditions.checkNotNull(tvFeedController, "Cannot return null from a non-@Nullable @Provides method");
        return tvFeedController;
    }

    @Override
    public Controller get() {
        return provideRowControllerInstance(this.module, this.controllerProvider.get());
    }
}

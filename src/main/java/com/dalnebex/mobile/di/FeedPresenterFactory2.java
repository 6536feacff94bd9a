/*
 * Supplies FeedViewModeFactory as the credits list feed's ViewModeProvider through
 * FeedHeaderModule.bindPresenter, the module that also backs FeedControllerFactory2 and
 * HeaderInteractorFactory.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.FeedViewModeFactory;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedPresenterFactory2 implements Factory<ViewModeProvider> {
    private final FeedHeaderModule module;
    private final Provider<FeedViewModeFactory> presenterProvider;

    public FeedPresenterFactory2(FeedHeaderModule module, Provider<FeedViewModeFactory> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static FeedPresenterFactory2 create(FeedHeaderModule module, Provider<FeedViewModeFactory> presenterProvider) {
        return new FeedPresenterFactory2(module, presenterProvider);
    }

    /**
     * Static, so it can be called without a factory instance. bindPresenter returns its input, and
     * this method returns that input after checkNotNull, throwing NullPointerException when the
     * provider gave null.
     */
    public static ViewModeProvider provideFeedPresenter(FeedHeaderModule instance, FeedViewModeFactory presenter) {
        instance.bindPresenter(presenter);
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModeProvider get() {
        return provideFeedPresenter(module, presenterProvider.get());
    }
}

package com.dalnebex.mobile.di;

import com.dalnebex.presentation.list.HeaderFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import e.b.a.e_2;

import javax.inject.Provider;

/**
 * Supplies HeaderFeedFragment as e_2 through HeaderModule.
 */
public final class ArticleControllerFactory implements Factory<e_2> {
    private final HeaderModule module;
    private final Provider<HeaderFeedFragment> controllerProvider;

    public ArticleControllerFactory(HeaderModule module, Provider<HeaderFeedFragment> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ArticleControllerFactory create(HeaderModule module, Provider<HeaderFeedFragment> controllerProvider) {
        return new ArticleControllerFactory(module, controllerProvider);
    }

    /**
     * bindController returns its argument, so controller itself is returned; a null controller
     * throws NullPointerException with this message.
     */
    public static e_2 provideController(HeaderModule instance, HeaderFeedFragment controller) {
        instance.bindController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideController(module, controllerProvider.get());
    }
}

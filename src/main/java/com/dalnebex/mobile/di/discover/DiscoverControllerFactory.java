/*
 * Exposes a MovieFeedListController as a Conductor Controller for the discover screen. get() takes
 * a controller from the provider and passes it through DiscoverModule, which throws on a null
 * argument. The controller itself is then returned.
 */
package com.dalnebex.mobile.di.discover;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.halloween.MovieFeedListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverControllerFactory implements Factory<Controller> {
    private final DiscoverModule module;
    private final Provider<MovieFeedListController> provider;

    public DiscoverControllerFactory(DiscoverModule module, Provider<MovieFeedListController> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DiscoverControllerFactory create(DiscoverModule module, Provider<MovieFeedListController> provider) {
        return new DiscoverControllerFactory(module, provider);
    }

    /**
     * Only the side effect of the module call matters here: its result is discarded, and the same
     * controller is checked again for null before it is returned.
     */
    public static Controller provideDiscoverController(DiscoverModule module, MovieFeedListController controller) {
        module.provideController(controller);
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Controller get() {
        return provideDiscoverController(module, provider.get());
    }
}

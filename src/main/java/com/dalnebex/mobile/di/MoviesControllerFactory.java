/*
 * Binds MovieFeedFragment as the Controller by routing it through
 * MoviesModule.provideMoviesController. Each call to get() takes the fragment from
 * controllerProvider and passes it to the static provideMoviesControllerInstance, which returns
 * that fragment upcast.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.feed2.MovieFeedFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoviesControllerFactory implements Factory<Controller> {
    private final MoviesModule module;
    private final Provider<MovieFeedFragment> controllerProvider;

    public MoviesControllerFactory(MoviesModule moviesModule, Provider<MovieFeedFragment> provider) {
        this.module = moviesModule;
        this.controllerProvider = provider;
    }

    public static MoviesControllerFactory create(MoviesModule moviesModule, Provider<MovieFeedFragment> provider) {
        return new MoviesControllerFactory(moviesModule, provider);
    }

    /**
     * The module's result is ignored, because provideMoviesController returns its argument
     * unchanged. A null fragment is rejected inside the module, so the Preconditions check is
     * reached only with a non-null value.
     */
    public static Controller provideMoviesControllerInstance(MoviesModule moviesModule, MovieFeedFragment movieFeedFragment) {
        moviesModule.provideMoviesController(movieFeedFragment);
        Preconditions.checkNotNull(movieFeedFragment, "Cannot return null from a non-@Nullable @Provides method");
        return movieFeedFragment;
    }

    @Override
    public Controller get() {
        return provideMoviesControllerInstance(this.module, this.controllerProvider.get());
    }
}

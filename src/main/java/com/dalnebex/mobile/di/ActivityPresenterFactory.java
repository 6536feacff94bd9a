/*
 * Supplies a PosterAdapter<Movie2> on request. get() pulls a fresh Activity and ImageSelectorSet
 * from its two providers and hands both to MoviesModule.provideMoviesImageView through the static
 * providePresenter. Because providePresenter is static, the same construction can run without a
 * factory instance. Nothing is cached, so every get() call asks both providers and the module
 * again.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.PosterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<PosterAdapter<Movie2>> {

    private final MoviesModule module;

    private final Provider<Activity> activityProvider;
    private final Provider<ImageSelectorSet> paramsProvider;

    public ActivityPresenterFactory(MoviesModule module,
                                    Provider<Activity> activityProvider,
                                    Provider<ImageSelectorSet> paramsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.paramsProvider = paramsProvider;
    }

    public static ActivityPresenterFactory create(MoviesModule module,
                                          Provider<Activity> activityProvider,
                                          Provider<ImageSelectorSet> paramsProvider) {
        return new ActivityPresenterFactory(
                module, activityProvider, paramsProvider
        );
    }

    public static PosterAdapter<Movie2> providePresenter(MoviesModule module,
                                                             Activity activity,
                                                             ImageSelectorSet params) {
        PosterAdapter<Movie2> adapter = module.provideMoviesImageView(activity, params);
        // A null adapter from the module fails here with a NullPointerException carrying this
        // message, so it never reaches the caller, because the binding is not declared nullable.
        return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PosterAdapter<Movie2> get() {
        return providePresenter(
                module, activityProvider.get(), paramsProvider.get());
    }
}

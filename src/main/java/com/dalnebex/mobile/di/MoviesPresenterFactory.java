/*
 * Supplies a MemberAdapterDelegate for CastMember2 items by delegating to
 * MoviesModule.provideMoviesPresenter. Each call to get() resolves a Controller and then an
 * ImageSelectorSet from its providers. It passes them to the static
 * provideMoviesPresenterInstance, so every request builds a new delegate. The static method adds a
 * Preconditions null check on the module's result.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoviesPresenterFactory implements Factory<MemberAdapterDelegate<CastMember2>> {
    private final MoviesModule module;
    private final Provider<Controller> controllerProvider;
    private final Provider<ImageSelectorSet> selectorsProvider;

    public MoviesPresenterFactory(MoviesModule moviesModule, Provider<Controller> provider, Provider<ImageSelectorSet> provider2) {
        this.module = moviesModule;
        this.controllerProvider = provider;
        this.selectorsProvider = provider2;
    }

    public static MoviesPresenterFactory create(MoviesModule moviesModule, Provider<Controller> provider, Provider<ImageSelectorSet> provider2) {
        return new MoviesPresenterFactory(moviesModule, provider, provider2);
    }

    /**
     * The module throws on a null controller or selector set before anything is built. The
     * delegate it returns is sized by the set's secondary selector.
     */
    public static MemberAdapterDelegate<CastMember2> provideMoviesPresenterInstance(MoviesModule moviesModule, Controller controller, ImageSelectorSet imageSelectorSet) {
        MemberAdapterDelegate<CastMember2> provideMoviesPresenter = moviesModule.provideMoviesPresenter(controller, imageSelectorSet);
        Preconditions.checkNotNull(provideMoviesPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideMoviesPresenter;
    }

    @Override
    public MemberAdapterDelegate<CastMember2> get() {
        // The controller provider is typed as plain Controller, so the Controller binding active
        // in the graph decides which controller the delegate is tied to. The providers are read
        // controller first.
        return provideMoviesPresenterInstance(this.module, this.controllerProvider.get(), this.selectorsProvider.get());
    }
}

/*
 * Exposes a TmdbCelebInteractor as the domain CelebInteractor type by routing it through
 * TmdbModule.provideCelebInteractor. CelebMultiSearchFactory takes a provider of this same
 * CelebInteractor type as its input. The TMDB class is resolved from its provider only when get()
 * runs.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.interactors.TmdbCelebInteractor;
import com.dalnebex.domain.interactor.celeb.CelebInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CelebInteractorFactory implements Factory<CelebInteractor> {
    private final TmdbModule module;

    private final Provider<TmdbCelebInteractor> inputProvider;

    public CelebInteractorFactory(TmdbModule module,
                                  Provider<TmdbCelebInteractor> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static CelebInteractorFactory create(TmdbModule module, Provider<TmdbCelebInteractor> inputProvider) {
        return new CelebInteractorFactory(module, inputProvider);
    }

    public static CelebInteractor provideCelebInteractor(TmdbModule instance,
                                                         TmdbCelebInteractor input) {
        // Null-checks the module's result here, so a null from the provide method fails at
        // injection time with NullPointerException.
        return Preconditions.checkNotNull(instance.provideCelebInteractor(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CelebInteractor get() {
        // Each call resolves inputProvider and calls the module anew. No value is kept.
        return provideCelebInteractor(module, inputProvider.get());
    }
}

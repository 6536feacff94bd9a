/*
 * Builds a SearchRepository of Celebrity from a CelebInteractor through
 * TmdbModule.provideCelebSearch. It depends on the domain interface rather than the TMDB class, so
 * any binding of CelebInteractor can supply it; CelebInteractorFactory supplies that type.
 */
package com.dalnebex.data.di;

import com.dalnebex.domain.interactor.celeb.CelebInteractor;
import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Celebrity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CelebMultiSearchFactory implements Factory<SearchRepository<Celebrity>> {
    private final TmdbModule module;

    private final Provider<CelebInteractor> interactorProvider;

    public CelebMultiSearchFactory(TmdbModule module,
                                   Provider<CelebInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static CelebMultiSearchFactory create(TmdbModule module, Provider<CelebInteractor> interactorProvider) {
        return new CelebMultiSearchFactory(module, interactorProvider);
    }

    /**
     * Static entry point that does the module call and the null check without needing a factory
     * object. A null result throws NullPointerException.
     */
    public static SearchRepository<Celebrity> provideCelebMultiSearch(
            TmdbModule instance, CelebInteractor interactor) {
        return Preconditions.checkNotNull(instance.provideCelebSearch(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchRepository<Celebrity> get() {
        // The interactor is obtained only now, so building this factory does no work of its own.
        return provideCelebMultiSearch(module, interactorProvider.get());
    }
}

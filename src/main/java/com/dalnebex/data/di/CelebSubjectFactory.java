/*
 * Supplies an ItemFetcher of Celebrity by giving a CelebFetcher to
 * TmdbModule.provideCelebRepository. get() resolves the CelebFetcher provider at call time and
 * hands the result to the static provideCelebSubject, which holds the non-null check.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.store.CelebFetcher;
import com.dalnebex.domain.model.Celebrity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.fetch.ItemFetcher;
import javax.inject.Provider;

public final class CelebSubjectFactory implements Factory<ItemFetcher<Celebrity>> {
    private final TmdbModule module;

    private final Provider<CelebFetcher> sourceProvider;

    public CelebSubjectFactory(TmdbModule module,
                                        Provider<CelebFetcher> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static CelebSubjectFactory create(TmdbModule module,
                                                      Provider<CelebFetcher> sourceProvider) {
        return new CelebSubjectFactory(module, sourceProvider);
    }

    public static ItemFetcher<Celebrity> provideCelebSubject(TmdbModule instance,
                                                               CelebFetcher source) {
        // Throws NullPointerException with this message if the module returns null, so no consumer
        // ever receives a null ItemFetcher.
        return Preconditions.checkNotNull(instance.provideCelebRepository(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ItemFetcher<Celebrity> get() {
        // The source is fetched anew on each call. Reuse depends only on the scoping of the
        // provider and the module.
        return provideCelebSubject(module, sourceProvider.get());
    }
}

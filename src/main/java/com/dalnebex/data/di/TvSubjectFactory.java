/*
 * Supplies an ItemFetcher of Show by giving a TvFetcher to TmdbModule.provideTvRepository, in
 * parallel with CelebSubjectFactory for celebrities. get() resolves the TvFetcher provider at call
 * time and goes through the static provideTvSubject, which holds the non-null check.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.store.TvFetcher;
import com.dalnebex.domain.model.Show;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.fetch.ItemFetcher;
import javax.inject.Provider;

public final class TvSubjectFactory implements Factory<ItemFetcher<Show>> {
    private final TmdbModule module;

    private final Provider<TvFetcher> sourceProvider;

    public TvSubjectFactory(
            TmdbModule module,
            Provider<TvFetcher> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static TvSubjectFactory create(TmdbModule module,
                                               Provider<TvFetcher> sourceProvider) {
        return new TvSubjectFactory(module, sourceProvider);
    }

    public static ItemFetcher<Show> provideTvSubject(TmdbModule instance,
                                                        TvFetcher source) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideTvRepository(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ItemFetcher<Show> get() {
        // The source is fetched anew on each call. Reuse depends only on the scoping of the
        // provider and the module.
        return provideTvSubject(module, sourceProvider.get());
    }
}

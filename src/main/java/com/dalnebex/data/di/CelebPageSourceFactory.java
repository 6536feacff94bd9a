/*
 * Supplies the Store keyed by TmdbCelebPageRequest that yields a ResultsPage of Celebrity, built
 * by TmdbModule.provideCelebPageStore from a TmdbCelebPageSource. It follows the same shape as
 * CastPageSourceFactory for a different element type: it holds a provider, resolves it on get()
 * and puts the null check in the static method.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.data.source.tmdb.TmdbCelebPageSource;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.ResultsPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CelebPageSourceFactory implements Factory<Store<ResultsPage<Celebrity>, TmdbCelebPageRequest>> {
    private final TmdbModule module;

    private final Provider<TmdbCelebPageSource> requestProvider;

    public CelebPageSourceFactory(TmdbModule module,
                                        Provider<TmdbCelebPageSource> requestProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
    }

    public static CelebPageSourceFactory create(TmdbModule module,
                                                      Provider<TmdbCelebPageSource> requestProvider) {
        return new CelebPageSourceFactory(module, requestProvider);
    }

    /**
     * Works without an instance. The request source is passed in already resolved, so callers
     * choose where it comes from.
     */
    public static Store<ResultsPage<Celebrity>, TmdbCelebPageRequest> provideCelebPageSource(TmdbModule instance,
                                                                                                      TmdbCelebPageSource request) {
        // Throws NullPointerException carrying this message if the module yields null.
        return Preconditions.checkNotNull(instance.provideCelebPageStore(request), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Store<ResultsPage<Celebrity>, TmdbCelebPageRequest> get() {
        // Each call resolves requestProvider and calls the module again. No result is kept between
        // calls.
        return provideCelebPageSource(module, requestProvider.get());
    }
}

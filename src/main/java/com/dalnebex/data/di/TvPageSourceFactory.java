/*
 * Supplies the Store that maps a TmdbTvPageRequest to a ResultsPage of Show, built by
 * TmdbModule.provideTvPageStore from a TmdbTvPageFetcher. TvPagerFactory takes a provider of
 * exactly this Store type. Like the cast and celebrity page-source factories, it resolves its
 * input only when get() runs.
 */
package com.dalnebex.data.di;

import com.nytimes.android.external.store3.base.impl.Store;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.data.source.tmdb.TmdbTvPageFetcher;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TvPageSourceFactory implements Factory<Store<ResultsPage<Show>, TmdbTvPageRequest>> {
    private final TmdbModule module;

    private final Provider<TmdbTvPageFetcher> requestProvider;

    public TvPageSourceFactory(TmdbModule module,
                               Provider<TmdbTvPageFetcher> requestProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
    }

    public static TvPageSourceFactory create(TmdbModule module,
                                             Provider<TmdbTvPageFetcher> requestProvider) {
        return new TvPageSourceFactory(module, requestProvider);
    }

    /**
     * Works without an instance. The fetcher is passed in already resolved.
     */
    public static Store<ResultsPage<Show>, TmdbTvPageRequest> provideTvPageSource(TmdbModule instance,
                                                                                      TmdbTvPageFetcher request) {
        // Throws NullPointerException carrying this message if the module yields null, so the
        // Store handed to TvPagerFactory's provider is never null.
        return Preconditions.checkNotNull(instance.provideTvPageStore(request), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Store<ResultsPage<Show>, TmdbTvPageRequest> get() {
        // Each call resolves requestProvider and calls the module again. No result is kept between
        // calls.
        return provideTvPageSource(module, requestProvider.get());
    }
}

/*
 * Turns a CelebPageFetcher into the generic PageFetcher of Celebrity through
 * TmdbModule.provideCelebPageRepository. Unlike CastPagerFactory and TvPagerFactory, its input is
 * a dedicated fetcher class rather than a Store. The fetcher is resolved from its provider when
 * get() runs.
 */
package com.dalnebex.data.di;

import com.dalnebex.data.tmdb.store.CelebPageFetcher;
import com.dalnebex.domain.model.Celebrity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.paging.fetch.PageFetcher;
import javax.inject.Provider;

public final class CelebPagerFactory implements Factory<PageFetcher<Celebrity>> {

    private final TmdbModule module;

    private final Provider<CelebPageFetcher> sourceProvider;

    public CelebPagerFactory(TmdbModule module,
                                  Provider<CelebPageFetcher> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static CelebPagerFactory create(TmdbModule module, Provider<CelebPageFetcher> sourceProvider) {
        return new CelebPagerFactory(module, sourceProvider);
    }

    public static PageFetcher<Celebrity> provideCelebPager(TmdbModule instance,
                                                             CelebPageFetcher source) {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCelebPageRepository(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PageFetcher<Celebrity> get() {
        // No caching happens here. The provider and the module are consulted on every call.
        return provideCelebPager(module, sourceProvider.get());
    }
}

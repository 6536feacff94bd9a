/*
 * Adapts a Store of Show result pages to the PageFetcher contract, letting paging code fetch one
 * ResultsPage via the base CreditsPageRequest while the store loads and caches it.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;



public final class TvPageFetcher implements PageFetcher<Show> {
    private final Store<ResultsPage<Show>, TmdbTvPageRequest> store;

    public TvPageFetcher(Store<ResultsPage<Show>, TmdbTvPageRequest> store) {
        this.store = store;
    }

    @Override
    public Single<ResultsPage<Show>> fetch(CreditsPageRequest<Show> pagedRequest) {
        // Only TMDB TV page requests fit the store key; null or other types throw on the calling
        // thread.
        if (!(pagedRequest instanceof TmdbTvPageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbTvPageRequest) pagedRequest);
    }
}

package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.domain.model.ResultsPage;
import com.dalnebex.domain.model.Show;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;

import e.l.a.a.b.a.g.u;

import h.a.n_2;

/**
 * Narrows the generic page-fetch contract to TmdbTvPageRequest; the store is fixed at
 * construction.
 */
public final class TvPageFetcher implements PageFetcher<Show> {
    private final u<ResultsPage<Show>, TmdbTvPageRequest> store;

    public TvPageFetcher(u<ResultsPage<Show>, TmdbTvPageRequest> store) {
        this.store = store;
    }

    @Override
    public n_2<ResultsPage<Show>> fetch(CreditsPageRequest<Show> pagedRequest) {
        // Other request types and null throw here, so the cast below is always checked.
        if (!(pagedRequest instanceof TmdbTvPageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbTvPageRequest) pagedRequest);
    }
}

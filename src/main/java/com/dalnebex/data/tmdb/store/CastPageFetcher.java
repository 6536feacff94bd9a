package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.ResultsPage;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;

import e.l.a.a.b.a.g.u;

import h.a.n_2;

/**
 * Narrows the generic page-fetch contract to TmdbCastPageRequest; the store is fixed at
 * construction and never replaced.
 */
public final class CastPageFetcher implements PageFetcher<CastMember2> {
    private final u<ResultsPage<CastMember2>, TmdbCastPageRequest> store;

    public CastPageFetcher(u<ResultsPage<CastMember2>, TmdbCastPageRequest> store) {
        this.store = store;
    }

    @Override
    public n_2<ResultsPage<CastMember2>> fetch(CreditsPageRequest<CastMember2> pagedRequest) {
        // Any other request type throws here. So does null, since instanceof is false for null,
        // giving "Unsupported request null".
        if (!(pagedRequest instanceof TmdbCastPageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbCastPageRequest) pagedRequest);
    }
}

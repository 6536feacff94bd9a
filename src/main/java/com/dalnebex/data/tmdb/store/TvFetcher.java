package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.domain.model.Show;

import app.core.paging.fetch.ItemFetcher;
import app.core.data.request.SingleRequest;

import e.l.a.a.b.a.g.u;

import h.a.n_2;

/**
 * Single-item fetcher: only TmdbTvRequest reaches the store, which is fixed at construction.
 */
public final class TvFetcher implements ItemFetcher<Show> {
    private final u<Show, TmdbTvRequest> store;

    public TvFetcher(u<Show, TmdbTvRequest> store) {
        this.store = store;
    }

    @Override
    public n_2<Show> fetch(SingleRequest<Show> itemRequest) {
        // Null also fails here, since instanceof is false for null.
        if (!(itemRequest instanceof TmdbTvRequest)) {
            throw new IllegalArgumentException("Unsupported request " + itemRequest);
        }

        return this.store.get((TmdbTvRequest) itemRequest);
    }
}

package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.domain.model.Celebrity;

import app.core.paging.fetch.ItemFetcher;
import app.core.data.request.SingleRequest;

import e.l.a.a.b.a.g.u;

import h.a.n_2;

/**
 * Single-item counterpart of the page fetchers: only TmdbCelebRequest reaches the store, which is
 * fixed at construction.
 */
public final class CelebFetcher implements ItemFetcher<Celebrity> {
    private final u<Celebrity, TmdbCelebRequest> store;

    public CelebFetcher(u<Celebrity, TmdbCelebRequest> store) {
        this.store = store;
    }

    @Override
    public n_2<Celebrity> fetch(SingleRequest<Celebrity> itemRequest) {
        // Null fails here too, because instanceof is false for null.
        if (!(itemRequest instanceof TmdbCelebRequest)) {
            throw new IllegalArgumentException("Unsupported request " + itemRequest);
        }

        return this.store.get((TmdbCelebRequest) itemRequest);
    }
}

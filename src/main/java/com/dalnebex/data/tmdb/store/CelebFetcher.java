/*
 * Adapts a Store of single Celebrity records to the ItemFetcher contract, narrowing the generic
 * SingleRequest to the TMDB celebrity request that the store uses as its key.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.domain.model.Celebrity;

import app.core.paging.fetch.ItemFetcher;
import app.core.data.request.SingleRequest;



public final class CelebFetcher implements ItemFetcher<Celebrity> {
    private final Store<Celebrity, TmdbCelebRequest> store;

    public CelebFetcher(Store<Celebrity, TmdbCelebRequest> store) {
        this.store = store;
    }

    @Override
    public Single<Celebrity> fetch(SingleRequest<Celebrity> itemRequest) {
        // A null or foreign request type throws here before any Single exists, so callers see an
        // exception, not an onError.
        if (!(itemRequest instanceof TmdbCelebRequest)) {
            throw new IllegalArgumentException("Unsupported request " + itemRequest);
        }

        return this.store.get((TmdbCelebRequest) itemRequest);
    }
}

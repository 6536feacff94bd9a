/*
 * Adapts a Store of single Show records to the ItemFetcher contract, casting the generic
 * SingleRequest to the TMDB TV request that keys the store.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.domain.model.Show;

import app.core.paging.fetch.ItemFetcher;
import app.core.data.request.SingleRequest;



public final class TvFetcher implements ItemFetcher<Show> {
    private final Store<Show, TmdbTvRequest> store;

    public TvFetcher(Store<Show, TmdbTvRequest> store) {
        this.store = store;
    }

    @Override
    public Single<Show> fetch(SingleRequest<Show> itemRequest) {
        // Null and other request types throw immediately instead of yielding a failed Single.
        if (!(itemRequest instanceof TmdbTvRequest)) {
            throw new IllegalArgumentException("Unsupported request " + itemRequest);
        }

        return this.store.get((TmdbTvRequest) itemRequest);
    }
}

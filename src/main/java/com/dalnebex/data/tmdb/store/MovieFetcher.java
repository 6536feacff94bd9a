/*
 * Adapts a Store of single Movie2 records to the ItemFetcher contract, casting the generic
 * SingleRequest to the TMDB movie request that keys the store.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.domain.model.Movie2;

import app.core.paging.fetch.ItemFetcher;
import app.core.data.request.SingleRequest;



public final class MovieFetcher implements ItemFetcher<Movie2> {
    private final Store<Movie2, TmdbMovieRequest> store;

    public MovieFetcher(Store<Movie2, TmdbMovieRequest> store) {
        this.store = store;
    }

    @Override
    public Single<Movie2> fetch(SingleRequest<Movie2> itemRequest) {
        // Rejects null and foreign request types with an exception on the calling thread.
        if (!(itemRequest instanceof TmdbMovieRequest)) {
            throw new IllegalArgumentException("Unsupported request " + itemRequest);
        }

        return this.store.get((TmdbMovieRequest) itemRequest);
    }
}

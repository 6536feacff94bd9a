/*
 * Adapts a Store of Movie2 result pages to the PageFetcher contract, so paging code passing a
 * CreditsPageRequest gets back a Single of one ResultsPage loaded and cached by the store.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;



public final class MoviePageFetcher implements PageFetcher<Movie2> {
    private final Store<ResultsPage<Movie2>, TmdbMoviePageRequest> store;

    public MoviePageFetcher(Store<ResultsPage<Movie2>, TmdbMoviePageRequest> store) {
        this.store = store;
    }

    @Override
    public Single<ResultsPage<Movie2>> fetch(CreditsPageRequest<Movie2> pagedRequest) {
        // Only TMDB movie page requests match the store key type; null or anything else throws
        // synchronously.
        if (!(pagedRequest instanceof TmdbMoviePageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbMoviePageRequest) pagedRequest);
    }
}

package com.dalnebex.data.tmdb.store;

import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.ResultsPage;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;

import e.l.a.a.b.a.g.u;

import h.a.n_2;

/**
 * Narrows the generic page-fetch contract to TmdbMoviePageRequest; the store is fixed at
 * construction.
 */
public final class MoviePageFetcher implements PageFetcher<Movie2> {
    private final u<ResultsPage<Movie2>, TmdbMoviePageRequest> store;

    public MoviePageFetcher(u<ResultsPage<Movie2>, TmdbMoviePageRequest> store) {
        this.store = store;
    }

    @Override
    public n_2<ResultsPage<Movie2>> fetch(CreditsPageRequest<Movie2> pagedRequest) {
        // Null also fails this check, since instanceof is false for null, giving "Unsupported
        // request null".
        if (!(pagedRequest instanceof TmdbMoviePageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbMoviePageRequest) pagedRequest);
    }
}

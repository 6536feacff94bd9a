/*
 * Adapts a Store of Celebrity result pages to the PageFetcher contract, so paging code can request
 * a ResultsPage by passing a CreditsPageRequest that is really a TMDB celebrity page request.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.ResultsPage;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;



public final class CelebPageFetcher implements PageFetcher<Celebrity> {
    private final Store<ResultsPage<Celebrity>, TmdbCelebPageRequest> store;

    public CelebPageFetcher(Store<ResultsPage<Celebrity>, TmdbCelebPageRequest> store) {
        this.store = store;
    }

    @Override
    public Single<ResultsPage<Celebrity>> fetch(CreditsPageRequest<Celebrity> pagedRequest) {
        // Other request types and null are rejected synchronously, before the store is touched.
        if (!(pagedRequest instanceof TmdbCelebPageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbCelebPageRequest) pagedRequest);
    }
}

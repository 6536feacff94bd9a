/*
 * Adapts a Store of cast pages to the generic PageFetcher contract, so paging code holding only a
 * CreditsPageRequest can get a ResultsPage of CastMember2 while the store handles loading and
 * caching.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbCastPageRequest;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.ResultsPage;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;



public final class CastPageFetcher implements PageFetcher<CastMember2> {
    private final Store<ResultsPage<CastMember2>, TmdbCastPageRequest> store;

    public CastPageFetcher(Store<ResultsPage<CastMember2>, TmdbCastPageRequest> store) {
        this.store = store;
    }

    @Override
    public Single<ResultsPage<CastMember2>> fetch(CreditsPageRequest<CastMember2> pagedRequest) {
        // Null or any other request type fails here, thrown synchronously to the caller instead of
        // emitted through the Single.
        if (!(pagedRequest instanceof TmdbCastPageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbCastPageRequest) pagedRequest);
    }
}

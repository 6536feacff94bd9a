/*
 * Adapts a Store of crew pages to the PageFetcher contract, letting paging code obtain a
 * ResultsPage of CrewMember2 through the base CreditsPageRequest type while the store handles
 * loading and caching.
 */
package com.dalnebex.data.tmdb.store;

import com.nytimes.android.external.store3.base.impl.Store;
import io.reactivex.Single;
import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.ResultsPage;

import app.core.paging.fetch.CreditsPageRequest;
import app.core.paging.fetch.PageFetcher;



public final class CrewPageFetcher implements PageFetcher<CrewMember2> {
    private final Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> store;

    public CrewPageFetcher(Store<ResultsPage<CrewMember2>, TmdbCrewPageRequest> store) {
        this.store = store;
    }

    @Override
    public Single<ResultsPage<CrewMember2>> fetch(CreditsPageRequest<CrewMember2> pagedRequest) {
        // Only the TMDB crew request can be cast to the store key; anything else, null included,
        // throws synchronously rather than producing a failed Single.
        if (!(pagedRequest instanceof TmdbCrewPageRequest)) {
            throw new IllegalArgumentException("Unsupported request " + pagedRequest);
        }

        return this.store.get((TmdbCrewPageRequest) pagedRequest);
    }
}

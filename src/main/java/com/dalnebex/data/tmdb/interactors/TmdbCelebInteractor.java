/*
 * Turns celebrity lookups into TMDB request objects: a detail request for one person, a titled
 * paged search and a titled paged popular list. Titles and the locale language are read through
 * the held Context on each call. Nothing here sends a request; callers get request objects to run.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;

import com.dalnebex.data.api.tmdb.request.TmdbCelebPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbCelebRequest;
import com.dalnebex.domain.interactor.celeb.CelebInteractor;
import com.dalnebex.domain.model.Celebrity;
import com.dalnebex.domain.model.QueryFilters;

import com.dalnebex.R;
import app.core.paging.request.PagedRequest;
import app.core.data.request.SingleRequest;
import app.util.ViewExtensionsKt;

public final class TmdbCelebInteractor implements CelebInteractor {
    private final Context context;

    public TmdbCelebInteractor(Context context) {
        this.context = context;
    }

    @Override
    public SingleRequest<Celebrity> getDetails(String id, String metaType) {
        // Callers must pass a numeric TMDB id; anything else makes parseInt throw
        // NumberFormatException before a request is built.
        int tmdbId = Integer.parseInt(id);
        String localeLanguage = ViewExtensionsKt.localeLanguage(context);
        return new TmdbCelebRequest.Details(tmdbId, localeLanguage);
    }

    @Override
    public PagedRequest<Celebrity> search(QueryFilters queryFilters) {
        // As for movies and shows, the title is formatted from search_s with the raw query.
        String title = context.getString(R.string.search_s, queryFilters.getQuery());
        TmdbCelebPageRequest.Search request =
                new TmdbCelebPageRequest.Search(
                        0, queryFilters.getQuery(), ViewExtensionsKt.localeLanguage(context), null, 9, null);
        return new PagedRequest<>(title, request);
    }

    @Override
    public PagedRequest<Celebrity> getPagedRequest() {
        // No query is involved here: a fixed string resource title is paired with a popular-people
        // request.
        String title = context.getString(R.string.popular_people);
        TmdbCelebPageRequest.Popular request = new TmdbCelebPageRequest.Popular(0, null, null, 7, null);
        return new PagedRequest<>(title, request);
    }
}

/*
 * Holds one page of TV show results: the page number and totals go to BaseResultsPage, and the
 * show list stays here.
 */
package com.dravonex.tmdb2.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class TvResultsPage extends BaseResultsPage {
  private final List<TvShow> results;

    public TvResultsPage(int page, int total_results, int total_pages,
            List<? extends TvShow> results) {
        super(page, total_results, total_pages);
        // Unchecked cast; the caller's list object itself is stored, so its later changes show
        // through getResults.
        this.results = (List<TvShow>) results;
    }

    // Parameters whose bit is set in the mask fall back to their defaults.
    public TvResultsPage(int page, int total_results, int total_pages, List results, int mask, DefaultConstructorMarker marker) {
        this(page, total_results, total_pages, (mask & 8) != 0 ? null : results);
    }


    public final List<TvShow> getResults() {
        return this.results;
    }
}

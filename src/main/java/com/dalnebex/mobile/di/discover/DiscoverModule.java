/*
 * Bindings for the discover screen. Rows use the ROW layout, and a MovieFeedListController is
 * exposed as a Controller after a non-null argument check. provideTmdbRows assembles a fixed,
 * ordered list of six titled PagedRequest<Movie2> rows, the first built from a Discover request
 * and the rest from the interactor.
 */
package com.dalnebex.mobile.di.discover;

import app.core.paging.request.PagedRequest;
import com.bluelinelabs.conductor.Controller;
import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.feedlist.FeedLayoutType;
import com.dalnebex.presentation.halloween.MovieFeedListController;
import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.enumerations.SortBy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DiscoverModule {

    public final FeedLayoutType provideRow() {
        return FeedLayoutType.ROW;
    }

    public final Controller provideController(MovieFeedListController controller) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        return controller;
    }

    /**
     * The interactor is only consulted for the last five rows, each pairing a display title with a
     * numeric list id through titledList. The first row is built here from a Discover page request
     * sorted by popularity descending, carrying the number 2017 and a DiscoverFilter holding one
     * id. listOf keeps the array's order and returns a read-only list.
     */
    public final List<PagedRequest<Movie2>> provideTmdbRows(TmdbMovieFeedInteractor tmdbRequestsProvider) {
        Intrinsics.checkParameterIsNotNull(tmdbRequestsProvider, "tmdbRequestsProvider");
        // Kotlin default-arguments constructor: the bit mask marks the omitted parameters, the trailing null is the marker
        return CollectionsKt.listOf(new PagedRequest[] {
                new PagedRequest("Horrors of 2017", new TmdbMoviePageRequest.Discover(0, null, null, SortBy.POPULARITY_DESC, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2017, null, null, null, null, null, null, new DiscoverFilter(new int[] { 27 }), null, null, null, null, 1039925239, null)),
                tmdbRequestsProvider.titledList("15 Halloween Family Movies", 37175),
                tmdbRequestsProvider.titledList("Stephen King's Scary Collection", 37077),
                tmdbRequestsProvider.titledList("Lovecraftian Horrors", 37079),
                tmdbRequestsProvider.titledList("Japanese Horror Film School", 37086),
                tmdbRequestsProvider.titledList("Hammer Horror Classics (1950 - 1970)", 37)});
    }

}

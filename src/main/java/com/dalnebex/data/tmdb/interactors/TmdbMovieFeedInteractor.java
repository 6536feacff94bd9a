/*
 * Builds titled paged TMDB movie requests for home shelves, genre shelves and search, plus
 * single-movie detail requests. getFeeds assembles the home list by calling the shelf builders and
 * getFeedForQuery in a fixed order. Each builder reads its title from a string resource or from
 * genreTitles and reads the locale language from the Context.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;
import android.util.SparseArray;

import com.dalnebex.data.api.tmdb.request.TmdbMoviePageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbMovieRequest;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.QueryFilters;
import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.enumerations.SortBy;

import com.dalnebex.R;
import app.core.paging.request.PagedRequest;
import app.core.data.request.SingleRequest;
import app.util.ViewExtensionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Movie2 feed source covering home feeds, genre feeds, search and details, all returned as titled
 * TMDB request objects.
 */
public final class TmdbMovieFeedInteractor implements FeedSearchSource {
    private final Context context;
    /**
     * Maps genre id to display title, parsed once from R.array.tmdb_genres, the same resource the
     * TV interactor loads.
     */
    private final SparseArray<String> genreTitles;

    public TmdbMovieFeedInteractor(Context context) {
        this.context = context;
        this.genreTitles = ViewExtensionsKt.parseStringArray(context.getResources(), R.array.tmdb_genres);
    }

    /**
     * Now playing and upcoming use their own request types rather than Discover, so they carry no
     * sort or genre filter.
     */
    private PagedRequest<Movie2> nowPlaying() {
        String title = context.getString(R.string.nowplaying_movies);
        TmdbMoviePageRequest.NowPlaying nowPlaying =
                new TmdbMoviePageRequest.NowPlaying(0, ViewExtensionsKt.localeLanguage(context), null,
                        5, null);
        return new PagedRequest<>(title, nowPlaying);
    }

    private PagedRequest<Movie2> upcoming() {
        String title = context.getString(R.string.upcoming_movies);
        TmdbMoviePageRequest.Upcoming upcoming =
                new TmdbMoviePageRequest.Upcoming(0, ViewExtensionsKt.localeLanguage(context), null, 5, null);
        return new PagedRequest<>(title, upcoming);
    }

    @Override
    public SingleRequest<Movie2> getDetails(String id, String languageWithFallback) {
        // The caller's language goes in as the primary language, and appendLanguage builds the
        // fallback list from it; for "de" the third argument becomes "de,en,null".
        return new TmdbMovieRequest.Details(Integer.parseInt(id), languageWithFallback, appendLanguage(languageWithFallback));
    }

    // Language list with English and "null" as fallbacks; only English when no language is given.
    private String appendLanguage(String language) {
        final boolean blank = language == null || StringsKt.isBlank(language);
        // For "fr" this gives "fr,en", returned as "fr,en,null"; null, "" or "   " give "en,null",
        // since isBlank counts whitespace-only text as blank.
        String append = blank ? "en" : language + ",en";
        return append + "," + "null";
    }

    @Override
    public PagedRequest<Movie2> search(QueryFilters queryFilters) {
        // The raw query fills the search_s title untrimmed, and the same string is sent as the
        // search query.
        String title = context.getString(R.string.search_s, queryFilters.getQuery());
        return new PagedRequest<>(title,
                new TmdbMoviePageRequest.Search(0, queryFilters.getQuery(), ViewExtensionsKt.localeLanguage(context), null, null, null, 57, null));
    }

    @Override
    public PagedRequest<Movie2> getFeedForQuery(String genreId) {
        // genreId must parse as an int or NumberFormatException is thrown; it is parsed once for
        // this lookup and again for the DiscoverFilter, and SparseArray.get returns null for an id
        // missing from the array, leaving the shelf untitled.
        String title = genreTitles.get(Integer.parseInt(genreId));
        // The int before the last argument marks which constructor arguments take their defaults.
        TmdbMoviePageRequest.Discover discover =
                new TmdbMoviePageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context), null, SortBy.POPULARITY_DESC, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, new DiscoverFilter(Integer.parseInt(genreId)), null, null, null, null, 1040187381, null);
        return new PagedRequest<>(title, discover);
    }

    /**
     * Wraps a TMDB list id with a title chosen by the caller; no resource lookup or locale
     * language is used.
     */
    public final PagedRequest<Movie2> titledList(String title, int listId) {
        return new PagedRequest<>(title, new TmdbMoviePageRequest.List(0, listId, 1, null));
    }

    @Override
    public List<PagedRequest<Movie2>> getFeeds() {
        // A fresh list and fresh requests are built per call; shelves keep insertion order: now
        // playing, upcoming, popular, top rated, then 19 genre shelves.
        List<PagedRequest<Movie2>> feeds = new ArrayList<>();
        feeds.add(nowPlaying());
        feeds.add(upcoming());
        feeds.add(popular());
        feeds.add(topRated());
        feeds.add(getFeedForQuery("28"));
        feeds.add(getFeedForQuery("12"));
        feeds.add(getFeedForQuery("35"));
        feeds.add(getFeedForQuery("18"));
        feeds.add(getFeedForQuery("9648"));
        feeds.add(getFeedForQuery("53"));
        feeds.add(getFeedForQuery("27"));
        feeds.add(getFeedForQuery("80"));
        feeds.add(getFeedForQuery("878"));
        feeds.add(getFeedForQuery("14"));
        feeds.add(getFeedForQuery("37"));
        feeds.add(getFeedForQuery("10770"));
        feeds.add(getFeedForQuery("10752"));
        feeds.add(getFeedForQuery("36"));
        feeds.add(getFeedForQuery("99"));
        feeds.add(getFeedForQuery("10402"));
        feeds.add(getFeedForQuery("10749"));
        feeds.add(getFeedForQuery("10751"));
        feeds.add(getFeedForQuery("16"));
        return feeds;
    }

    /**
     * Popular movies come from a Discover request sorted by popularity with no genre filter, not
     * from a dedicated popular request.
     */
    public final PagedRequest<Movie2> popular() {
        String title = context.getString(R.string.popular_movies);
        TmdbMoviePageRequest.Discover discover =
                new TmdbMoviePageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context), null, SortBy.POPULARITY_DESC, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 1073741813, null);
        return new PagedRequest<>(title, discover);
    }

    private PagedRequest<Movie2> topRated() {
        String title;
        title = context.getString(R.string.toprated_movies);
        // Same Discover shape as popular(), but sorted by vote average descending and with two
        // more arguments set, 1000 and 7.0F, that popular() leaves null.
        TmdbMoviePageRequest.Discover discover =
                new TmdbMoviePageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context), null, SortBy.VOTE_AVERAGE_DESC, null, null, null,
                        null, null, null, null, null, null, null, 1000, null, 7.0F, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 1073659893, null);
        return new PagedRequest<>(title, discover);
    }
}

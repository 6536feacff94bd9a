/*
 * Builds titled paged TMDB show requests for home shelves, genre shelves and search, plus
 * single-show detail requests. getFeeds calls the shelf builders and getFeedForQuery in a fixed
 * order. Titles come from string resources or from genreTitles, parsed in the constructor, and
 * each request reads the locale language from the Context.
 */
package com.dalnebex.data.tmdb.interactors;

import android.content.Context;
import android.util.SparseArray;

import com.dalnebex.data.api.tmdb.request.TmdbTvPageRequest;
import com.dalnebex.data.api.tmdb.request.TmdbTvRequest;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.QueryFilters;
import com.dalnebex.domain.model.Show;
import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.entities.TmdbDate;
import com.dravonex.tmdb2.enumerations.SortBy;

import com.dalnebex.R;
import app.core.paging.request.PagedRequest;
import app.core.data.request.SingleRequest;
import app.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TmdbTvFeedInteractor implements FeedListSource {
    private final Context context;
    /**
     * Parsed from the same tmdb_genres array as the movie interactor; a TV genre id absent from it
     * gives a null title in getFeedForQuery.
     */
    private final SparseArray<String> genreTitles;

    public TmdbTvFeedInteractor(Context context) {
        this.context = context;
        this.genreTitles = ViewExtensionsKt.parseStringArray(context.getResources(), R.array.tmdb_genres);
    }

    @Override
    public SingleRequest<Show> getDetails(String id, String language) {
        // A non-numeric id throws NumberFormatException; unlike the movie details request, the
        // language is passed alone with no fallback list.
        int tmdbId = Integer.parseInt(id);
        return new TmdbTvRequest.Details(tmdbId, language);
    }

    @Override
    public PagedRequest<Show> search(QueryFilters queryFilters) {
        String query = queryFilters.getQuery();
        // The query is used unchanged for both the search_s title and the request.
        String title = context.getString(R.string.search_s, query);
        return new PagedRequest<>(title, new TmdbTvPageRequest.Search(0, query,
                ViewExtensionsKt.localeLanguage(context), null, 9, null));
    }

    @Override
    public PagedRequest<Show> getFeedForQuery(String tmdbGenreId) {
        // tmdbGenreId is parsed twice: a value that is not an int throws, and one missing from
        // genreTitles yields a null title.
        String title = genreTitles.get(Integer.parseInt(tmdbGenreId));
        // The int before the last argument marks which constructor arguments take their defaults.
        TmdbTvPageRequest.Discover discover =
                new TmdbTvPageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context), SortBy.POPULARITY_DESC, null,
                        null, null, null, null, null, null, null,
                        new DiscoverFilter(Integer.parseInt(tmdbGenreId)), null, null, null,
                        null, null, null, 260089, null);
        return new PagedRequest<>(title, discover);
    }

    @Override
    public List<PagedRequest<Show>> getFeeds() {
        // New list per call, in order: upcoming, popular, top rated, then 16 genre shelves.
        List<PagedRequest<Show>> feeds = new ArrayList<>();
        feeds.add(upcoming());
        feeds.add(popular());
        feeds.add(topRated());
        feeds.add(getFeedForQuery("10759"));
        feeds.add(getFeedForQuery("35"));
        feeds.add(getFeedForQuery("18"));
        feeds.add(getFeedForQuery("9648"));
        feeds.add(getFeedForQuery("80"));
        feeds.add(getFeedForQuery("10765"));
        feeds.add(getFeedForQuery("37"));
        feeds.add(getFeedForQuery("10768"));
        feeds.add(getFeedForQuery("99"));
        feeds.add(getFeedForQuery("10767"));
        feeds.add(getFeedForQuery("10763"));
        feeds.add(getFeedForQuery("10764"));
        feeds.add(getFeedForQuery("10766"));
        feeds.add(getFeedForQuery("10751"));
        feeds.add(getFeedForQuery("10762"));
        feeds.add(getFeedForQuery("16"));
        return feeds;
    }

    public final PagedRequest<Show> popular() {
        String title = context.getString(R.string.popular_shows);
        // Popularity-sorted Discover with every filter slot left null.
        TmdbTvPageRequest.Discover discover =
                new TmdbTvPageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context), SortBy.POPULARITY_DESC, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 262137, null);
        return new PagedRequest<>(title, discover);
    }

    private PagedRequest<Show> topRated() {
        String title = context.getString(R.string.top_rated_shows);
        TmdbTvPageRequest.Discover discover =
                new TmdbTvPageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context),  SortBy.VOTE_AVERAGE_DESC, null, null, null, null, null,
                        null, 6.0f, 500, null, null, null, null, null, null, null, 260601, null);
        return new PagedRequest<>(title, discover);
    }

    private PagedRequest<Show> upcoming() {
        String title = context.getString(R.string.upcoming_shows);
        TmdbTvPageRequest.Discover discover =
                new TmdbTvPageRequest.Discover(0, ViewExtensionsKt.localeLanguage(context), SortBy.POPULARITY_DESC, null,
                        null, new TmdbDate(org.threeten.bp.LocalDate.now().minusMonths(2L)), null, null, null,
                                3.0f, 1, null, null, null, null, null, null, null,
                                260569, null);
        return new PagedRequest<>(title, discover);
    }
}

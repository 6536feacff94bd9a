package com.dalnebex.data.source.tmdb;

import io.reactivex.functions.Function;
import com.dravonex.tmdb2.entities.MovieList;
import com.dravonex.tmdb2.entities.MovieResultsPage;

/**
 * Adapts a MovieList to the page type that the movie page fetcher maps.
 */
final class MovieListPageConverter implements Function<MovieList, MovieResultsPage> {

    public static final MovieListPageConverter INSTANCE = new MovieListPageConverter();

    // wraps all list items in a single result page
    @Override
    public final MovieResultsPage apply(MovieList movieList) {
        // Page 1 of 1: a list of 20 items gives a count of 20 and an empty list a count of 0.
        // total_pages is 0, as the mapper ends the range one page past total_pages.
        return new MovieResultsPage(1, movieList.getItems().size(), 0, movieList.getItems());
    }
}

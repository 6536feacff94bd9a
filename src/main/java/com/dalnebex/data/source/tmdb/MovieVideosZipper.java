package com.dalnebex.data.source.tmdb;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import com.dravonex.tmdb2.entities.Movie;
import com.dravonex.tmdb2.entities.Videos;

/**
 * Pairs a movie with its videos, movie first; the details fetcher reads them back in that order.
 */
public final class MovieVideosZipper implements BiFunction<Movie, Videos, Pair<Movie, Videos>> {

    @Override
    public final Pair<Movie, Videos> apply(Movie t, Videos u) {
        return new Pair<>(t, u);
    }
}

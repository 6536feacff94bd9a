package com.dalnebex.data.source.tmdb;

import com.dravonex.tmdb2.entities.Movie;
import com.dravonex.tmdb2.entities.Videos;

/**
 * Pairs a movie with its videos, movie first; the details fetcher reads them back in that order.
 */
public final class MovieVideosZipper implements h.a.t.b_2<Movie, Videos, j.e_2<Movie, Videos>> {

    @Override
    public final j.e_2<Movie, Videos> a(Movie t, Videos u) {
        return new j.e_2<>(t, u);
    }
}

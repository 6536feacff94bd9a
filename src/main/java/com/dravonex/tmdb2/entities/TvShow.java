/*
 * Carries the summary data of one TV show as immutable fields, set once by a constructor and read
 * through final getters. The first constructor stores every argument as given. The second takes a
 * bit mask, replaces each flagged argument with null and then delegates to the first, so callers
 * can leave out any field except id. The class is open for extension, and TvShowComplete builds on
 * it by calling the mask constructor. Most fields are references or boxed numbers, so null is a
 * normal value for them.
 */
package com.dravonex.tmdb2.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.threeten.bp.LocalDate;

public class TvShow {
   private final String backdrop_path;
   private final LocalDate first_air_date;
   private final List<Integer> genre_ids;
   /**
    * Primitive, so unlike every other field it cannot be null, and neither constructor has a way
    * to default it.
    */
   private final int id;
   private final String name;
   private final List<String> origin_country;
   private final String original_language;
   private final String original_name;
   private final String overview;
   /**
    * Boxed so a missing score can be held as null; callers must check before unboxing.
    */
   private final Double popularity;
   private final String poster_path;
   private final Double vote_average;
   private final Integer vote_count;

    /**
     * Parameter order differs from field order; subclasses must pass originalName and
     * originalLanguage fourth and fifth, after overview.
     */
    public TvShow(int id, String name, String overview, String originalName, String originalLanguage,
                  List<String> originCountry, LocalDate firstAirDate, String backdropPath, String posterPath, Double popularity,
                  Double voteAverage, Integer voteCount, List<Integer> genreIds) {
        this.id = id;
        this.name = name;
        this.overview = overview;
        this.original_name = originalName;
        this.original_language = originalLanguage;
        this.origin_country = originCountry;
        this.first_air_date = firstAirDate;
        this.backdrop_path = backdropPath;
        this.poster_path = posterPath;
        this.popularity = popularity;
        this.vote_average = voteAverage;
        this.vote_count = voteCount;
        this.genre_ids = genreIds;
    }

    // Parameters whose bit is set in the mask fall back to their defaults.
    public TvShow(int id, String name, String overview, String originalName, String originalLanguage,
            List originCountry, LocalDate firstAirDate, String backdropPath, String posterPath, Double popularity,
            Double voteAverage, Integer voteCount, List genreIds, int mask, DefaultConstructorMarker marker) {
        // Bit values double with each parameter position, counting id as bit 1: mask 4096 nulls
        // only genreIds, and mask 6 nulls both name and overview.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : overview,
                (mask & 8) != 0 ? null : originalName, (mask & 16) != 0 ? null : originalLanguage,
                (mask & 32) != 0 ? null : originCountry,
                (mask & 64) != 0 ? null : firstAirDate, (mask & 128) != 0 ? null : backdropPath,
                (mask & 256) != 0 ? null : posterPath, (mask & 512) != 0 ? null : popularity,
                (mask & 1024) != 0 ? null : voteAverage, (mask & 2048) != 0 ? null : voteCount,
                (mask & 4096) == 0 ? genreIds : null);
    }

    public final String getBackdrop_path() {
        return this.backdrop_path;
    }


    public final LocalDate getFirst_air_date() {
        return this.first_air_date;
    }


    public final List<Integer> getGenre_ids() {
        return this.genre_ids;
    }


    public final int getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final List<String> getOrigin_country() {
        return this.origin_country;
    }


    public final String getOriginal_language() {
        return this.original_language;
    }


    public final String getOriginal_name() {
        return this.original_name;
    }


    public final String getOverview() {
        return this.overview;
    }


    public final Double getPopularity() {
        return this.popularity;
    }


    public final String getPoster_path() {
        return this.poster_path;
    }


    public final Double getVote_average() {
        return this.vote_average;
    }


    public final Integer getVote_count() {
        return this.vote_count;
    }
}

/*
 * Carries one movie in 29 immutable fields, and fields() lists them in constructor order for
 * equals and hashCode. A new field must therefore be added at the same position in the
 * constructor, both mask methods and fields(). The mask constructor fills defaults and delegates
 * to the full one; copy$default builds a new Movie2 from an existing one plus replacement values.
 * Lists, the map and the feeds are stored as passed, so equality goes through their own equals.
 */
package com.dalnebex.domain.model;

import com.dalnebex.domain.interactor.feed.Feed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One movie's details, laid out like Show: the MediaDetails fields first, then the movie's own.
 * Two movies are equal when all 29 fields are.
 */
public final class Movie2 extends MediaDetails {
    private final String id;
    private final String containerId;
    /**
     * tmdbId and imdbId are kept beside id, and all three take part in equality, so records
     * differing in any one of them are unequal.
     */
    private final String tmdbId;
    private final String imdbId;
    private final String title;
    private final String year;
    private final List<Genre> genres;
    private final String voteAverage;
    private final String posterPath;
    private final String backdropPath;
    /**
     * Posters and backdrops are image lists separate from posterPath and backdropPath; all four
     * default independently, the lists to empty and the paths to null.
     */
    private final List<Image> posters;
    private final List<Image> backdrops;
    private final String overview;
    private final List<String> videos;
    private final List<CrewMember2> directors;
    /**
     * Starts as NOT_LOADED when the mask constructor defaults it; the full constructor stores
     * whatever is passed, including null.
     */
    private final DetailsState detailsState;
    /**
     * Values are plain Objects, so the equality of two movies depends on how those values
     * implement equals.
     */
    private final Map<String, Object> torrents;
    private final String homepageUrl;
    /**
     * runtime is a String like year and voteAverage, so equality compares their text exactly:
     * "7.5" and "7.50" differ.
     */
    private final String runtime;
    private final String tagline;
    /**
     * An Integer budget tops out at 2,147,483,647, while revenue is a Long and can hold larger
     * sums.
     */
    private final Integer budget;
    private final Long revenue;
    private final List<String> countries;
    private final List<String> companies;
    private final String status;
    private final String certification;
    /**
     * The three feeds default to null in the mask constructor, while every list and the map
     * default to empty.
     */
    private final Feed<Movie2> similar;
    private final Feed<Movie2> recommendations;
    private final Feed<CastMember2> cast;

    /**
     * Takes all 29 values in field order and stores each as given, with no null checks, unlike
     * CastMember2's constructor.
     */
    public Movie2(String id, String containerId, String tmdbId, String imdbId, String title, String year, List<Genre> genres, String voteAverage, String posterPath, String backdropPath, List<Image> posters, List<Image> backdrops, String overview, List<String> videos, List<CrewMember2> directors, DetailsState detailsState, Map<String, Object> torrents, String homepageUrl, String runtime, String tagline, Integer budget, Long revenue, List<String> countries, List<String> companies, String status, String certification, Feed<Movie2> similar, Feed<Movie2> recommendations, Feed<CastMember2> cast) {
        super(null);
        this.id = id;
        this.containerId = containerId;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.title = title;
        this.year = year;
        this.genres = genres;
        this.voteAverage = voteAverage;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.posters = posters;
        this.backdrops = backdrops;
        this.overview = overview;
        this.videos = videos;
        this.directors = directors;
        this.detailsState = detailsState;
        this.torrents = torrents;
        this.homepageUrl = homepageUrl;
        this.runtime = runtime;
        this.tagline = tagline;
        this.budget = budget;
        this.revenue = revenue;
        this.countries = countries;
        this.companies = companies;
        this.status = status;
        this.certification = certification;
        this.similar = similar;
        this.recommendations = recommendations;
        this.cast = cast;
    }

    // Default-arguments constructor: bit n of mask stands for the parameter at position n counting
    // from id = 0, which has no bit. A set bit gives null, an empty list or map, or NOT_LOADED.
    public Movie2(String id, String containerId, String tmdbId, String imdbId, String title, String year, List genres, String voteAverage, String posterPath, String backdropPath, List posters, List backdrops, String overview, List videos, List directors, DetailsState detailsState, Map torrents, String homepageUrl, String runtime, String tagline, Integer budget, Long revenue, List countries, List companies, String status, String certification, Feed similar, Feed recommendations, Feed cast, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x8040 gives empty genres and a NOT_LOADED detailsState and keeps
        // every other argument.
        this(id, (mask & 2) != 0 ? null : containerId, (mask & 4) != 0 ? null : tmdbId, (mask & 8) != 0 ? null : imdbId, (mask & 0x10) != 0 ? null : title, (mask & 0x20) != 0 ? null : year, (mask & 0x40) != 0 ? CollectionsKt.emptyList() : genres, (mask & 0x80) != 0 ? null : voteAverage, (mask & 0x100) != 0 ? null : posterPath, (mask & 0x200) != 0 ? null : backdropPath, (mask & 0x400) != 0 ? CollectionsKt.emptyList() : posters, (mask & 0x800) != 0 ? CollectionsKt.emptyList() : backdrops, (mask & 0x1000) != 0 ? null : overview, (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : videos, (mask & 0x4000) != 0 ? CollectionsKt.emptyList() : directors, (mask & 0x8000) != 0 ? DetailsState.NOT_LOADED : detailsState, (mask & 0x10000) != 0 ? MapsKt.emptyMap() : torrents, (mask & 0x20000) != 0 ? null : homepageUrl, (mask & 0x40000) != 0 ? null : runtime, (mask & 0x80000) != 0 ? null : tagline, (mask & 0x100000) != 0 ? null : budget, (mask & 0x200000) != 0 ? null : revenue, (mask & 0x400000) != 0 ? CollectionsKt.emptyList() : countries, (mask & 0x800000) != 0 ? CollectionsKt.emptyList() : companies, (mask & 0x1000000) != 0 ? null : status, (mask & 0x2000000) != 0 ? null : certification, (mask & 0x4000000) != 0 ? null : similar, (mask & 0x8000000) != 0 ? null : recommendations, (mask & 0x10000000) != 0 ? null : cast);
    }

    // A set bit of mask keeps movie's own value for that parameter, a clear bit takes the argument.
    public static Movie2 copy$default(Movie2 movie, String id, String containerId, String tmdbId, String imdbId, String title, String year, List genres, String voteAverage, String posterPath, String backdropPath, List posters, List backdrops, String overview, List videos, List directors, DetailsState detailsState, Map torrents, String homepageUrl, String runtime, String tagline, Integer budget, Long revenue, List countries, List companies, String status, String certification, Feed similar, Feed recommendations, Feed cast, int mask, Object ignored) {
        // For example, mask 0x1FFFFFEF sets all 29 bits except 0x10, so the copy keeps everything
        // of movie except title, which comes from the argument; the trailing Object is not read.
        return new Movie2((mask & 1) != 0 ? movie.id : id, (mask & 2) != 0 ? movie.containerId : containerId, (mask & 4) != 0 ? movie.tmdbId : tmdbId, (mask & 8) != 0 ? movie.imdbId : imdbId, (mask & 0x10) != 0 ? movie.title : title, (mask & 0x20) != 0 ? movie.year : year, (mask & 0x40) != 0 ? movie.genres : genres, (mask & 0x80) != 0 ? movie.voteAverage : voteAverage, (mask & 0x100) != 0 ? movie.posterPath : posterPath, (mask & 0x200) != 0 ? movie.backdropPath : backdropPath, (mask & 0x400) != 0 ? movie.posters : posters, (mask & 0x800) != 0 ? movie.backdrops : backdrops, (mask & 0x1000) != 0 ? movie.overview : overview, (mask & 0x2000) != 0 ? movie.videos : videos, (mask & 0x4000) != 0 ? movie.directors : directors, (mask & 0x8000) != 0 ? movie.detailsState : detailsState, (mask & 0x10000) != 0 ? movie.torrents : torrents, (mask & 0x20000) != 0 ? movie.homepageUrl : homepageUrl, (mask & 0x40000) != 0 ? movie.runtime : runtime, (mask & 0x80000) != 0 ? movie.tagline : tagline, (mask & 0x100000) != 0 ? movie.budget : budget, (mask & 0x200000) != 0 ? movie.revenue : revenue, (mask & 0x400000) != 0 ? movie.countries : countries, (mask & 0x800000) != 0 ? movie.companies : companies, (mask & 0x1000000) != 0 ? movie.status : status, (mask & 0x2000000) != 0 ? movie.certification : certification, (mask & 0x4000000) != 0 ? movie.similar : similar, (mask & 0x8000000) != 0 ? movie.recommendations : recommendations, (mask & 0x10000000) != 0 ? movie.cast : cast);
    }

    /**
     * Builds a new array on each call: equals makes two per comparison and hashCode makes one.
     */
    private Object[] fields() {
        return new Object[] {id, containerId, tmdbId, imdbId, title, year, genres, voteAverage, posterPath, backdropPath, posters, backdrops, overview, videos, directors, detailsState, torrents, homepageUrl, runtime, tagline, budget, revenue, countries, companies, status, certification, similar, recommendations, cast};
    }

    @Override
    public boolean equals(Object other) {
        // The identity test comes first, so comparing a movie with itself builds no arrays;
        // otherwise Arrays.equals compares element by element with equals.
        return this == other || (other instanceof Movie2 && Arrays.equals(fields(), ((Movie2) other).fields()));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the same 29 values in the same order as equals, so equal movies
        // hash equally; null elements add 0.
        return Arrays.hashCode(fields());
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getContainerId() {
        return this.containerId;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getYear() {
        return this.year;
    }

    @Override
    public List<Genre> getGenres() {
        return this.genres;
    }

    @Override
    public String getVoteAverage() {
        return this.voteAverage;
    }

    @Override
    public String getPosterPath() {
        return this.posterPath;
    }

    @Override
    public String getBackdropPath() {
        return this.backdropPath;
    }

    @Override
    public List<Image> getPosters() {
        return this.posters;
    }

    @Override
    public List<Image> getBackdrops() {
        return this.backdrops;
    }

    @Override
    public List<CrewMember2> getDirectors() {
        return this.directors;
    }

    /**
     * Never null when the mask constructor defaulted it; only a null passed to the full
     * constructor or to copy$default returns null.
     */
    @Override
    public DetailsState getDetailsState() {
        return this.detailsState;
    }

    public String getOverview() {
        return this.overview;
    }

    public List<String> getVideos() {
        return this.videos;
    }

    public final String getHomepageUrl() {
        return this.homepageUrl;
    }

    public final String getRuntime() {
        return this.runtime;
    }

    public final String getTagline() {
        return this.tagline;
    }

    /**
     * Null when defaulted by bit 0x100000 or passed as null, so unboxing it without a check can
     * throw NullPointerException.
     */
    public final Integer getBudget() {
        return this.budget;
    }

    /**
     * Defaults to null through bit 0x200000, like budget.
     */
    public final Long getRevenue() {
        return this.revenue;
    }

    /**
     * Defaults to an empty list through bit 0x400000, so it is never null by that path; companies
     * works the same way with 0x800000.
     */
    public final List<String> getCountries() {
        return this.countries;
    }

    public final List<String> getCompanies() {
        return this.companies;
    }

    /**
     * Defaults to null through bit 0x2000000, as status does.
     */
    public final String getCertification() {
        return this.certification;
    }

    /**
     * Null when defaulted through bit 0x8000000; check it before reading the feed.
     */
    public final Feed<Movie2> getRecommendations() {
        return this.recommendations;
    }

    /**
     * Same default as recommendations: null through bit 0x10000000.
     */
    public final Feed<CastMember2> getCast() {
        return this.cast;
    }
}

/*
 * Immutable value class for one episode: the media details that MediaDetails declares, plus
 * torrents, size, show name, an aired value, episode and season numbers, a tvdb id and a
 * date-based flag. The constructor and copy both reject nulls for id, the list fields,
 * detailsState and torrents, so those getters never return null on a built instance. copy$default
 * builds a changed copy by keeping the source's values for masked parameters and forwarding to
 * copy, which constructs a new Episode. equals and hashCode cover all twenty-four fields in the
 * same order.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class Episode extends MediaDetails {

    /**
     * These overrides and the getters below return the stored fields unchanged. Callers get the
     * same list and map references that were passed to the constructor, so mutating a returned
     * list also changes this episode's equals and hashCode results.
     */
    @Override public String getId() { return id; }

    @Override public String getContainerId() { return containerId; }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    @Override public String getTitle() { return title; }

    @Override public String getYear() { return year; }

    @Override  public List<Genre> getGenres() { return genres; }

    @Override  public String getVoteAverage() { return voteAverage; }

    @Override public  String getPosterPath() { return posterPath; }

    @Override public String getBackdropPath() { return backdropPath; }

    @Override public List<Image> getPosters() { return posters; }

    @Override public List<Image> getBackdrops() { return backdrops; }

    public String getOverview() {
        return overview;
    }

    public List<String> getVideos() {
        return videos;
    }

    @Override public List<CrewMember2> getDirectors() { return directors; }

    @Override public DetailsState getDetailsState() {
        return detailsState;
    }

    /**
     * All fields are final and set once in the constructor. The list and map fields hold the
     * caller's references exactly as passed.
     */
    private final String id;
    private final String containerId;
    private final String tmdbId;
    private final String imdbId;
    private final String title;
    private final String year;
    private final List<Genre> genres;
    private final String voteAverage;
    private final String posterPath;
    private final String backdropPath;
    private final List<Image> posters;
    private final List<Image> backdrops;
    private final String overview;
    private final List<String> videos;
    private final List<CrewMember2> directors;
    private final DetailsState detailsState;

    public Map<String, Object> getTorrents() {
        return torrents;
    }

    /**
     * Keyed by string with untyped values; it must be non-null, though nothing here requires
     * entries.
     */
    private final Map<String, Object> torrents;
    private final String size;
    private final String showName;
    /**
     * These ints are compared with == in equals and added directly into hashCode.
     */
    private final int aired;
    private final int episode;
    private final int season;
    private final String tvdbId;
    /**
     * In hashCode this flag contributes 1 when true and 0 when false.
     */
    private final boolean dateBased;

    public Episode(String id, String containerId, String tmdbId, String imdbId, String title, String year, List<Genre> genres, String voteAverage, String posterPath, String backdropPath, List<Image> posters, List<Image> backdrops, String overview, List<String> videos, List<CrewMember2> directors, DetailsState detailsState, Map<String, Object> torrents, String size, String showName, int aired, int episode, int season, String tvdbId, boolean dateBased) {
        // Passes a null marker to the public MediaDetails constructor, which ignores it.
        super(null);
        // The checks run before any field is assigned, so a null in any checked parameter throws
        // and no Episode is created.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        Intrinsics.checkParameterIsNotNull(posters, "posters");
        Intrinsics.checkParameterIsNotNull(backdrops, "backdrops");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        Intrinsics.checkParameterIsNotNull(directors, "directors");
        Intrinsics.checkParameterIsNotNull(detailsState, "detailsState");
        Intrinsics.checkParameterIsNotNull(torrents, "torrents");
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
        this.size = size;
        this.showName = showName;
        this.aired = aired;
        this.episode = episode;
        this.season = season;
        this.tvdbId = tvdbId;
        this.dateBased = dateBased;
    }

    // each set bit of the mask keeps the source's value for that parameter
    public static Episode copy$default(Episode source, String id, String containerId, String tmdbId, String imdbId, String title, String year, List<Genre> genres, String voteAverage, String posterPath, String backdropPath, List<Image> posters, List<Image> backdrops, String overview, List<String> videos, List<CrewMember2> directors, DetailsState detailsState, Map<String, Object> torrents, String size, String showName, int aired, int episode, int season, String tvdbId, boolean dateBased, int mask, Object marker) {
        // The bits run in parameter order from 0x1 for id up to 0x800000 for dateBased. For
        // example, mask 0xFF7FFF keeps every field except detailsState, which gives a copy that
        // differs only in that state; mask 0 takes every passed argument as is. The marker is
        // never read. Because the result goes through copy, the null checks still apply to
        // whichever value is chosen.
        return source.copy((mask & 0x1) != 0 ? source.getId() : id,
                (mask & 0x2) != 0 ? source.getContainerId() : containerId,
                (mask & 0x4) != 0 ? source.getTmdbId() : tmdbId,
                (mask & 0x8) != 0 ? source.getImdbId() : imdbId,
                (mask & 0x10) != 0 ? source.getTitle() : title,
                (mask & 0x20) != 0 ? source.getYear() : year,
                (mask & 0x40) != 0 ? source.getGenres() : genres,
                (mask & 0x80) != 0 ? source.getVoteAverage() : voteAverage,
                (mask & 0x100) != 0 ? source.getPosterPath() : posterPath,
                (mask & 0x200) != 0 ? source.getBackdropPath() : backdropPath,
                (mask & 0x400) != 0 ? source.getPosters() : posters,
                (mask & 0x800) != 0 ? source.getBackdrops() : backdrops,
                (mask & 0x1000) != 0 ? source.getOverview() : overview,
                (mask & 0x2000) != 0 ? source.getVideos() : videos,
                (mask & 0x4000) != 0 ? source.getDirectors() : directors,
                (mask & 0x8000) != 0 ? source.getDetailsState() : detailsState,
                (mask & 0x10000) != 0 ? source.getTorrents() : torrents,
                (mask & 0x20000) != 0 ? source.size : size,
                (mask & 0x40000) != 0 ? source.showName : showName,
                (mask & 0x80000) != 0 ? source.aired : aired,
                (mask & 0x100000) != 0 ? source.episode : episode,
                (mask & 0x200000) != 0 ? source.season : season,
                (mask & 0x400000) != 0 ? source.tvdbId : tvdbId,
                (mask & 0x800000) != 0 ? source.dateBased : dateBased);
    }

    /**
     * Runs the same null checks as the constructor before building. The new Episode shares any
     * list or map references passed in rather than duplicating them.
     */
    public final Episode copy(String id, String containerId, String tmdbId, String imdbId, String title, String year, List<Genre> genres, String voteAverage, String posterPath, String backdropPath, List<Image> posters, List<Image> backdrops, String overview, List<String> videos, List<CrewMember2> directors, DetailsState detailsState, Map<String, Object> torrents, String size, String showName, int aired, int episode, int season, String tvdbId, boolean dateBased) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        Intrinsics.checkParameterIsNotNull(posters, "posters");
        Intrinsics.checkParameterIsNotNull(backdrops, "backdrops");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        Intrinsics.checkParameterIsNotNull(directors, "directors");
        Intrinsics.checkParameterIsNotNull(detailsState, "detailsState");
        Intrinsics.checkParameterIsNotNull(torrents, "torrents");
        return new Episode(id, containerId, tmdbId, imdbId, title, year, genres, voteAverage, posterPath, backdropPath, posters, backdrops, overview, videos, directors, detailsState, torrents, size, showName, aired, episode, season, tvdbId, dateBased);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; nested lists and maps print through their own
        // toString.
        return "Episode(id=" + getId() + ", containerId=" + getContainerId() + ", tmdbId=" + getTmdbId() + ", imdbId=" + getImdbId() + ", title=" + getTitle() + ", year=" + getYear() + ", genres=" + getGenres() + ", voteAverage=" + getVoteAverage() + ", posterPath=" + getPosterPath() + ", backdropPath=" + getBackdropPath() + ", posters=" + getPosters() + ", backdrops=" + getBackdrops() + ", overview=" + getOverview() + ", videos=" + getVideos() + ", directors=" + getDirectors() + ", detailsState=" + getDetailsState() + ", torrents=" + getTorrents() + ", size=" + size + ", showName=" + showName + ", aired=" + aired + ", episode=" + episode + ", season=" + season + ", tvdbId=" + tvdbId + ", dateBased=" + dateBased + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, counting null as 0; int
        // overflow wraps silently. For example, two episodes that differ only by season 1 versus 2
        // differ in hash by 31 × 31 = 961, because the season term is multiplied twice more, for
        // tvdbId and dateBased.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        result = 31 * result + (getTmdbId() != null ? getTmdbId().hashCode() : 0);
        result = 31 * result + (getImdbId() != null ? getImdbId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getYear() != null ? getYear().hashCode() : 0);
        result = 31 * result + (getGenres() != null ? getGenres().hashCode() : 0);
        result = 31 * result + (getVoteAverage() != null ? getVoteAverage().hashCode() : 0);
        result = 31 * result + (getPosterPath() != null ? getPosterPath().hashCode() : 0);
        result = 31 * result + (getBackdropPath() != null ? getBackdropPath().hashCode() : 0);
        result = 31 * result + (getPosters() != null ? getPosters().hashCode() : 0);
        result = 31 * result + (getBackdrops() != null ? getBackdrops().hashCode() : 0);
        result = 31 * result + (getOverview() != null ? getOverview().hashCode() : 0);
        result = 31 * result + (getVideos() != null ? getVideos().hashCode() : 0);
        result = 31 * result + (getDirectors() != null ? getDirectors().hashCode() : 0);
        result = 31 * result + (getDetailsState() != null ? getDetailsState().hashCode() : 0);
        result = 31 * result + (getTorrents() != null ? getTorrents().hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (showName != null ? showName.hashCode() : 0);
        result = 31 * result + this.aired;
        result = 31 * result + this.episode;
        result = 31 * result + this.season;
        result = 31 * result + (tvdbId != null ? tvdbId.hashCode() : 0);
        result = 31 * result + (dateBased ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first. Otherwise the other object must be an Episode and all
        // twenty-four fields must match: references through Intrinsics.areEqual, so lists and maps
        // compare by content, and the ints and the boolean by ==.
        if (this != other) {
            if (other instanceof Episode) {
                Episode that = (Episode)other;
                if (Intrinsics.areEqual(this.getId(), that.getId()) && Intrinsics.areEqual(this.getContainerId(), that.getContainerId()) && Intrinsics.areEqual(this.getTmdbId(), that.getTmdbId()) && Intrinsics.areEqual(this.getImdbId(), that.getImdbId()) && Intrinsics.areEqual(this.getTitle(), that.getTitle()) && Intrinsics.areEqual(this.getYear(), that.getYear()) && Intrinsics.areEqual(this.getGenres(), that.getGenres()) && Intrinsics.areEqual(this.getVoteAverage(), that.getVoteAverage()) && Intrinsics.areEqual(this.getPosterPath(), that.getPosterPath()) && Intrinsics.areEqual(this.getBackdropPath(), that.getBackdropPath()) && Intrinsics.areEqual(this.getPosters(), that.getPosters()) && Intrinsics.areEqual(this.getBackdrops(), that.getBackdrops()) && Intrinsics.areEqual(this.getOverview(), that.getOverview()) && Intrinsics.areEqual(this.getVideos(), that.getVideos()) && Intrinsics.areEqual(this.getDirectors(), that.getDirectors()) && Intrinsics.areEqual(this.getDetailsState(), that.getDetailsState()) && Intrinsics.areEqual(this.getTorrents(), that.getTorrents()) && Intrinsics.areEqual(this.size, that.size) && Intrinsics.areEqual(this.showName, that.showName) && this.aired == that.aired && this.episode == that.episode && this.season == that.season && Intrinsics.areEqual(this.tvdbId, that.tvdbId) && this.dateBased == that.dateBased) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

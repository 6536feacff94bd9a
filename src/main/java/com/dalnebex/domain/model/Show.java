/*
 * Holds the 33 values that describe one show and extends MediaDetails; every field is final and no
 * method assigns one after construction, so a changed record is always a new instance. The mask
 * constructor fills in defaults and then calls the primary constructor, while copy$default picks
 * each value either from an existing Show or from its arguments and passes the result through
 * copy, which also ends in the primary constructor. equals, hashCode and toString each walk all 33
 * fields in declaration order, reading the MediaDetails overrides through getters and the
 * show-only fields directly. ShowStatus is the closed set of states the status field can hold.
 */
package com.dalnebex.domain.model;

import com.dalnebex.domain.interactor.feed.Feed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so no subclass can override the getters that equals, hashCode and toString call,
 * and a getter and its field always give the same value.
 */
public final class Show extends MediaDetails {
    /**
     * Never null, and the only parameter the mask constructor has no bit for, so a caller must
     * always supply it.
     */
    private final String id;
    private final String containerId;
    private final String tmdbId;
    private final String imdbId;
    private final String title;
    private final String year;
    /**
     * Stored by reference: if the caller's list is mutable and later changes, getGenres, equals
     * and hashCode all see the change.
     */
    private final List<Genre> genres;
    private final String voteAverage;
    private final String posterPath;
    private final String backdropPath;
    private final List<Image> posters;
    private final List<Image> backdrops;
    private final String overview;
    private final List<String> videos;
    private final List<CrewMember2> directors;
    /**
     * Checked for null; the mask constructor supplies NOT_LOADED when bit 0x8000 is set.
     */
    private final DetailsState detailsState;
    /**
     * Checked for null and holds values of any type; the mask default is an empty map from
     * MapsKt.emptyMap().
     */
    private final Map<String, Object> torrents;
    private final String airDay;
    private final String airTime;
    /**
     * Not null-checked, so it may be null when passed to the primary constructor directly, even
     * though the mask default is UNKNOWN.
     */
    private final ShowStatus status;
    private final String runtime;
    private final String network;
    private final String tagline;
    private final List<String> countries;
    private final List<String> companies;
    private final String tvdbId;
    private final String certification;
    /**
     * Boxed so it can hold null, but the mask default is 0 rather than null, so the two
     * constructors can leave different values here.
     */
    private final Integer seasons;
    private final String homepageUrl;
    private final List<Episode> episodes;
    /**
     * None of the three Feed fields is null-checked, and the mask constructor sets each to null,
     * so readers of similar, recommendations and cast must handle null.
     */
    private final Feed<Show> similar;
    private final Feed<Show> recommendations;
    private final Feed<CastMember2> cast;

    /**
     * Every path that creates a Show, including the mask constructor and copy, ends here, so this
     * is the one place where fields are assigned.
     */
    public Show(String id, String containerId, String tmdbId, String imdbId, String title, String year, List<Genre> genres, String voteAverage, String posterPath, String backdropPath, List<Image> posters, List<Image> backdrops, String overview, List<String> videos, List<CrewMember2> directors, DetailsState detailsState, Map<String, Object> torrents, String airDay, String airTime, ShowStatus status, String runtime, String network, String tagline, List<String> countries, List<String> companies, String tvdbId, String certification, Integer seasons, String homepageUrl, List<Episode> episodes, Feed<Show> similar, Feed<Show> recommendations, Feed<CastMember2> cast) {
        super(null);
        // Eleven parameters are passed through checkParameterIsNotNull with their own names. The other 22 are
        // stored as given, null included. copy repeats the same eleven calls, so a field added to
        // or removed from this list must be changed there too.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        Intrinsics.checkParameterIsNotNull(posters, "posters");
        Intrinsics.checkParameterIsNotNull(backdrops, "backdrops");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        Intrinsics.checkParameterIsNotNull(directors, "directors");
        Intrinsics.checkParameterIsNotNull(detailsState, "detailsState");
        Intrinsics.checkParameterIsNotNull(torrents, "torrents");
        Intrinsics.checkParameterIsNotNull(countries, "countries");
        Intrinsics.checkParameterIsNotNull(companies, "companies");
        Intrinsics.checkParameterIsNotNull(episodes, "episodes");
        // Assignments follow parameter order and keep the references passed in, with no copy of
        // any list, map or feed.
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
        this.airDay = airDay;
        this.airTime = airTime;
        this.status = status;
        this.runtime = runtime;
        this.network = network;
        this.tagline = tagline;
        this.countries = countries;
        this.companies = companies;
        this.tvdbId = tvdbId;
        this.certification = certification;
        this.seasons = seasons;
        this.homepageUrl = homepageUrl;
        this.episodes = episodes;
        this.similar = similar;
        this.recommendations = recommendations;
        this.cast = cast;
    }

    // Default-arguments constructor: each set bit in the masks selects the default for that parameter.
    public Show(String id, String containerId, String tmdbId, String imdbId, String title, String year, List genres, String voteAverage, String posterPath, String backdropPath, List posters, List backdrops, String overview, List videos, List directors, DetailsState detailsState, Map torrents, String airDay, String airTime, ShowStatus status, String runtime, String network, String tagline, List countries, List companies, String tvdbId, String certification, Integer seasons, String homepageUrl, List episodes, Feed similar, Feed recommendations, Feed cast, int mask, int extraMask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the parameter at position n counting from id = 0, so 0x2 is
        // containerId and 0x80000000 (the sign bit) is recommendations. id has no bit test and is
        // always taken as passed. The 33rd parameter, cast, does not fit in one int and uses bit 0
        // of extraMask instead. A set bit gives null, an empty value from CollectionsKt.emptyList() or MapsKt.emptyMap(),
        // NOT_LOADED, UNKNOWN, or seasons 0.
        this(id, (mask & 2) != 0 ? null : containerId, (mask & 4) != 0 ? null : tmdbId, (mask & 8) != 0 ? null : imdbId, (mask & 0x10) != 0 ? null : title, (mask & 0x20) != 0 ? null : year, (mask & 0x40) != 0 ? CollectionsKt.emptyList() : genres, (mask & 0x80) != 0 ? null : voteAverage, (mask & 0x100) != 0 ? null : posterPath, (mask & 0x200) != 0 ? null : backdropPath, (mask & 0x400) != 0 ? CollectionsKt.emptyList() : posters, (mask & 0x800) != 0 ? CollectionsKt.emptyList() : backdrops, (mask & 0x1000) != 0 ? null : overview, (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : videos, (mask & 0x4000) != 0 ? CollectionsKt.emptyList() : directors, (mask & 0x8000) != 0 ? DetailsState.NOT_LOADED : detailsState, (mask & 0x10000) != 0 ? MapsKt.emptyMap() : torrents, (mask & 0x20000) != 0 ? null : airDay, (mask & 0x40000) != 0 ? null : airTime, (mask & 0x80000) != 0 ? ShowStatus.UNKNOWN : status, (mask & 0x100000) != 0 ? null : runtime, (mask & 0x200000) != 0 ? null : network, (mask & 0x400000) != 0 ? null : tagline, (mask & 0x800000) != 0 ? CollectionsKt.emptyList() : countries, (mask & 0x1000000) != 0 ? CollectionsKt.emptyList() : companies, (mask & 0x2000000) != 0 ? null : tvdbId, (mask & 0x4000000) != 0 ? null : certification, (mask & 0x8000000) != 0 ? Integer.valueOf(0) : seasons, (mask & 0x10000000) != 0 ? null : homepageUrl, (mask & 0x20000000) != 0 ? CollectionsKt.emptyList() : episodes, (mask & 0x40000000) != 0 ? null : similar, (mask & 0x80000000) != 0 ? null : recommendations, (extraMask & 1) == 0 ? cast : null);
    }

    /**
     * Builds a changed copy where a set mask bit keeps the value from show and a clear bit takes
     * the passed argument; bit 0 is id here, unlike in the mask constructor, and cast again uses
     * bit 0 of extraMask. Example: mask 0xFFFFFFEF with extraMask 1 clears only bit 0x10, so every
     * field is kept except title, which comes from the title argument.
     */
    public static Show copy$default(Show show, String id, String containerId, String tmdbId, String imdbId, String title, String year, List genres, String voteAverage, String posterPath, String backdropPath, List posters, List backdrops, String overview, List videos, List directors, DetailsState detailsState, Map torrents, String airDay, String airTime, ShowStatus status, String runtime, String network, String tagline, List countries, List companies, String tvdbId, String certification, Integer seasons, String homepageUrl, List episodes, Feed similar, Feed recommendations, Feed cast, int mask, int extraMask, Object ignored) {
        // Earlier fields are read through getters and the show-only ones directly, which give the
        // same values in this final class. The chosen values go through copy, so a null in any of
        // its checked parameters fails there before a Show is built.
        return show.copy((mask & 1) != 0 ? show.getId() : id, (mask & 2) != 0 ? show.getContainerId() : containerId, (mask & 4) != 0 ? show.getTmdbId() : tmdbId, (mask & 8) != 0 ? show.getImdbId() : imdbId, (mask & 0x10) != 0 ? show.getTitle() : title, (mask & 0x20) != 0 ? show.getYear() : year, (mask & 0x40) != 0 ? show.getGenres() : genres, (mask & 0x80) != 0 ? show.getVoteAverage() : voteAverage, (mask & 0x100) != 0 ? show.getPosterPath() : posterPath, (mask & 0x200) != 0 ? show.getBackdropPath() : backdropPath, (mask & 0x400) != 0 ? show.getPosters() : posters, (mask & 0x800) != 0 ? show.getBackdrops() : backdrops, (mask & 0x1000) != 0 ? show.getOverview() : overview, (mask & 0x2000) != 0 ? show.getVideos() : videos, (mask & 0x4000) != 0 ? show.getDirectors() : directors, (mask & 0x8000) != 0 ? show.getDetailsState() : detailsState, (mask & 0x10000) != 0 ? show.getTorrents() : torrents, (mask & 0x20000) != 0 ? show.airDay : airDay, (mask & 0x40000) != 0 ? show.airTime : airTime, (mask & 0x80000) != 0 ? show.status : status, (mask & 0x100000) != 0 ? show.runtime : runtime, (mask & 0x200000) != 0 ? show.network : network, (mask & 0x400000) != 0 ? show.tagline : tagline, (mask & 0x800000) != 0 ? show.countries : countries, (mask & 0x1000000) != 0 ? show.companies : companies, (mask & 0x2000000) != 0 ? show.tvdbId : tvdbId, (mask & 0x4000000) != 0 ? show.certification : certification, (mask & 0x8000000) != 0 ? show.seasons : seasons, (mask & 0x10000000) != 0 ? show.homepageUrl : homepageUrl, (mask & 0x20000000) != 0 ? show.episodes : episodes, (mask & 0x40000000) != 0 ? show.similar : similar, (mask & 0x80000000) != 0 ? show.recommendations : recommendations, (extraMask & 1) != 0 ? show.cast : cast);
    }

    /**
     * May be null: homepageUrl is not checked and its mask default is null.
     */
    public final String getHomepageUrl() {
        return this.homepageUrl;
    }

    public String getImdbId() {
        return this.imdbId;
    }

    public String getOverview() {
        return this.overview;
    }

    /**
     * May be null: the feed is not checked and its mask default is null.
     */
    public final Feed<Show> getRecommendations() {
        return this.recommendations;
    }

    public final String getTagline() {
        return this.tagline;
    }

    public String getTmdbId() {
        return this.tmdbId;
    }

    /**
     * Returns the stored map itself, not a copy, so if it is mutable a caller that changes it also
     * changes this Show's equals and hashCode results.
     */
    public Map<String, Object> getTorrents() {
        return this.torrents;
    }

    /**
     * Never null for a constructed Show, because videos is checked in the constructor; the mask
     * default is an empty list.
     */
    public List<String> getVideos() {
        return this.videos;
    }

    /**
     * The null checks run before the constructor call, so a null in a checked parameter fails
     * here, and the constructor then checks the same values again.
     */
    public final Show copy(String id, String containerId, String tmdbId, String imdbId, String title, String year, List<Genre> genres, String voteAverage, String posterPath, String backdropPath, List<Image> posters, List<Image> backdrops, String overview, List<String> videos, List<CrewMember2> directors, DetailsState detailsState, Map<String, Object> torrents, String airDay, String airTime, ShowStatus status, String runtime, String network, String tagline, List<String> countries, List<String> companies, String tvdbId, String certification, Integer seasons, String homepageUrl, List<Episode> episodes, Feed<Show> similar, Feed<Show> recommendations, Feed<CastMember2> cast) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        Intrinsics.checkParameterIsNotNull(posters, "posters");
        Intrinsics.checkParameterIsNotNull(backdrops, "backdrops");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        Intrinsics.checkParameterIsNotNull(directors, "directors");
        Intrinsics.checkParameterIsNotNull(detailsState, "detailsState");
        Intrinsics.checkParameterIsNotNull(torrents, "torrents");
        Intrinsics.checkParameterIsNotNull(countries, "countries");
        Intrinsics.checkParameterIsNotNull(companies, "companies");
        Intrinsics.checkParameterIsNotNull(episodes, "episodes");
        // Arguments go over in declaration order; passing the same list, map or feed leaves it
        // shared between the old and the new Show.
        return new Show(id, containerId, tmdbId, imdbId, title, year, genres, voteAverage, posterPath, backdropPath, posters, backdrops, overview, videos, directors, detailsState, torrents, airDay, airTime, status, runtime, network, tagline, countries, companies, tvdbId, certification, seasons, homepageUrl, episodes, similar, recommendations, cast);
    }

    /**
     * Equal only when all 33 values match under Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals, so lists and maps compare by content through their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without comparing any field.
        if (this != o) {
            // instanceof is false for null, so equals(null) reaches the final false.
            if (o instanceof Show) {
                Show other = (Show) o;
                // The && chain stops at the first field that differs and starts with id. A new
                // field has to be added here, in hashCode and in toString, so that equal objects
                // keep equal hash codes.
                if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getContainerId(), other.getContainerId())
                        && Intrinsics.areEqual(getTmdbId(), other.getTmdbId()) && Intrinsics.areEqual(getImdbId(), other.getImdbId())
                        && Intrinsics.areEqual(getTitle(), other.getTitle()) && Intrinsics.areEqual(getYear(), other.getYear())
                        && Intrinsics.areEqual(getGenres(), other.getGenres()) && Intrinsics.areEqual(getVoteAverage(), other.getVoteAverage())
                        && Intrinsics.areEqual(getPosterPath(), other.getPosterPath()) && Intrinsics.areEqual(getBackdropPath(), other.getBackdropPath())
                        && Intrinsics.areEqual(getPosters(), other.getPosters()) && Intrinsics.areEqual(getBackdrops(), other.getBackdrops())
                        && Intrinsics.areEqual(getOverview(), other.getOverview()) && Intrinsics.areEqual(getVideos(), other.getVideos())
                        && Intrinsics.areEqual(getDirectors(), other.getDirectors()) && Intrinsics.areEqual(getDetailsState(), other.getDetailsState())
                        && Intrinsics.areEqual(getTorrents(), other.getTorrents())
                        && Intrinsics.areEqual(this.airDay, other.airDay) && Intrinsics.areEqual(this.airTime, other.airTime)
                        && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.runtime, other.runtime)
                        && Intrinsics.areEqual(this.network, other.network) && Intrinsics.areEqual(this.tagline, other.tagline)
                        && Intrinsics.areEqual(this.countries, other.countries) && Intrinsics.areEqual(this.companies, other.companies)
                        && Intrinsics.areEqual(this.tvdbId, other.tvdbId) && Intrinsics.areEqual(this.certification, other.certification)
                        && Intrinsics.areEqual(this.seasons, other.seasons) && Intrinsics.areEqual(this.homepageUrl, other.homepageUrl)
                        && Intrinsics.areEqual(this.episodes, other.episodes) && Intrinsics.areEqual(this.similar, other.similar)
                        && Intrinsics.areEqual(this.recommendations, other.recommendations) && Intrinsics.areEqual(this.cast, other.cast)) {
                    return true;
                }
            }
            // Reached for objects that are not a Show and for a Show that differs in at least one
            // field.
            return false;
        }
        return true;
    }

    /**
     * Never null, because the constructor checks it; the mask constructor supplies NOT_LOADED.
     */
    @Override
    public DetailsState getDetailsState() {
        return this.detailsState;
    }

    @Override
    public String getContainerId() {
        return this.containerId;
    }

    /**
     * Never null, because the constructor checks id and the mask constructor has no bit that can
     * replace it.
     */
    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Folds the 33 field hashes with the multiply-by-31 scheme, in the same field order that
     * equals compares, and a null field adds 0; int overflow simply wraps. Example: id "a" (hash
     * 97) and a null containerId give idHash 97*31 = 3007 and containerIdHash (3007 + 0)*31 =
     * 93217.
     */
    @Override
    public int hashCode() {
        String id = getId();
        // Used only as the null contribution of cast, the last field, which is added without a
        // following multiply.
        int emptyHash = 0;
        // Each step adds one field's hash to the running total and then multiplies by 31, so a
        // value's weight depends on its position, and swapping two equal-typed values usually
        // changes the result.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String containerId = getContainerId();
        int containerIdHash = (idHash + (containerId != null ? containerId.hashCode() : 0)) * 31;
        String tmdbId = getTmdbId();
        int tmdbIdHash = (containerIdHash + (tmdbId != null ? tmdbId.hashCode() : 0)) * 31;
        String imdbId = getImdbId();
        int imdbIdHash = (tmdbIdHash + (imdbId != null ? imdbId.hashCode() : 0)) * 31;
        String title = getTitle();
        int titleHash = (imdbIdHash + (title != null ? title.hashCode() : 0)) * 31;
        String year = getYear();
        int yearHash = (titleHash + (year != null ? year.hashCode() : 0)) * 31;
        List<Genre> genres = getGenres();
        int genresHash = (yearHash + (genres != null ? genres.hashCode() : 0)) * 31;
        String voteAverage = getVoteAverage();
        int voteAverageHash = (genresHash + (voteAverage != null ? voteAverage.hashCode() : 0)) * 31;
        String posterPath = getPosterPath();
        int posterPathHash = (voteAverageHash + (posterPath != null ? posterPath.hashCode() : 0)) * 31;
        String backdropPath = getBackdropPath();
        int backdropPathHash = (posterPathHash + (backdropPath != null ? backdropPath.hashCode() : 0)) * 31;
        List<Image> posters = getPosters();
        int postersHash = (backdropPathHash + (posters != null ? posters.hashCode() : 0)) * 31;
        List<Image> backdrops = getBackdrops();
        int backdropsHash = (postersHash + (backdrops != null ? backdrops.hashCode() : 0)) * 31;
        String overview = getOverview();
        int overviewHash = (backdropsHash + (overview != null ? overview.hashCode() : 0)) * 31;
        List<String> videos = getVideos();
        int videosHash = (overviewHash + (videos != null ? videos.hashCode() : 0)) * 31;
        List<CrewMember2> directors = getDirectors();
        int directorsHash = (videosHash + (directors != null ? directors.hashCode() : 0)) * 31;
        DetailsState detailsState = getDetailsState();
        int detailsStateHash = (directorsHash + (detailsState != null ? detailsState.hashCode() : 0)) * 31;
        Map<String, Object> torrents = getTorrents();
        // A map's hashCode depends on its entries, so if the stored map is mutable and changes
        // after this Show is placed in a hash set, the Show can no longer be found there.
        int torrentsHash = (detailsStateHash + (torrents != null ? torrents.hashCode() : 0)) * 31;
        String airDay = this.airDay;
        int airDayHash = (torrentsHash + (airDay != null ? airDay.hashCode() : 0)) * 31;
        String airTime = this.airTime;
        int airTimeHash = (airDayHash + (airTime != null ? airTime.hashCode() : 0)) * 31;
        ShowStatus status = this.status;
        int statusHash = (airTimeHash + (status != null ? status.hashCode() : 0)) * 31;
        String runtime = this.runtime;
        int runtimeHash = (statusHash + (runtime != null ? runtime.hashCode() : 0)) * 31;
        String network = this.network;
        int networkHash = (runtimeHash + (network != null ? network.hashCode() : 0)) * 31;
        String tagline = this.tagline;
        int taglineHash = (networkHash + (tagline != null ? tagline.hashCode() : 0)) * 31;
        List<String> countries = this.countries;
        int countriesHash = (taglineHash + (countries != null ? countries.hashCode() : 0)) * 31;
        List<String> companies = this.companies;
        int companiesHash = (countriesHash + (companies != null ? companies.hashCode() : 0)) * 31;
        String tvdbId = this.tvdbId;
        int tvdbIdHash = (companiesHash + (tvdbId != null ? tvdbId.hashCode() : 0)) * 31;
        String certification = this.certification;
        int certificationHash = (tvdbIdHash + (certification != null ? certification.hashCode() : 0)) * 31;
        Integer seasons = this.seasons;
        // Integer.hashCode is the int value itself, so seasons 0 and a null seasons both add 0
        // here, although equals tells them apart.
        int seasonsHash = (certificationHash + (seasons != null ? seasons.hashCode() : 0)) * 31;
        String homepageUrl = this.homepageUrl;
        int homepageUrlHash = (seasonsHash + (homepageUrl != null ? homepageUrl.hashCode() : 0)) * 31;
        List<Episode> episodes = this.episodes;
        int episodesHash = (homepageUrlHash + (episodes != null ? episodes.hashCode() : 0)) * 31;
        Feed<Show> similar = this.similar;
        int similarHash = (episodesHash + (similar != null ? similar.hashCode() : 0)) * 31;
        Feed<Show> recommendations = this.recommendations;
        int recommendationsHash = (similarHash + (recommendations != null ? recommendations.hashCode() : 0)) * 31;
        Feed<CastMember2> cast = this.cast;
        // The last field is added with no trailing multiply, which completes the polynomial.
        return recommendationsHash + (cast != null ? cast.hashCode() : emptyHash);
    }

    @Override
    public String getBackdropPath() {
        return this.backdropPath;
    }

    @Override
    public List<Image> getBackdrops() {
        return this.backdrops;
    }

    @Override
    public List<CrewMember2> getDirectors() {
        return this.directors;
    }

    @Override
    public List<Genre> getGenres() {
        return this.genres;
    }

    @Override
    public String getPosterPath() {
        return this.posterPath;
    }

    @Override
    public List<Image> getPosters() {
        return this.posters;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Lists every field as name=value in declaration order; a null field shows as null, and lists,
     * maps and feeds print through their own toString, so a long episodes list makes a long
     * string.
     */
    @Override
    public String toString() {
        return "Show(id=" + getId() + ", containerId=" + getContainerId() + ", tmdbId=" + getTmdbId() + ", imdbId=" + getImdbId() + ", title=" + getTitle() + ", year=" + getYear() + ", genres=" + getGenres() + ", voteAverage=" + getVoteAverage() + ", posterPath=" + getPosterPath() + ", backdropPath=" + getBackdropPath() + ", posters=" + getPosters() + ", backdrops=" + getBackdrops() + ", overview=" + getOverview() + ", videos=" + getVideos() + ", directors=" + getDirectors() + ", detailsState=" + getDetailsState() + ", torrents=" + getTorrents() + ", airDay=" + this.airDay + ", airTime=" + this.airTime + ", status=" + this.status + ", runtime=" + this.runtime + ", network=" + this.network + ", tagline=" + this.tagline + ", countries=" + this.countries + ", companies=" + this.companies + ", tvdbId=" + this.tvdbId + ", certification=" + this.certification + ", seasons=" + this.seasons + ", homepageUrl=" + this.homepageUrl + ", episodes=" + this.episodes + ", similar=" + this.similar + ", recommendations=" + this.recommendations + ", cast=" + this.cast + ")";
    }

    @Override
    public String getVoteAverage() {
        return this.voteAverage;
    }

    @Override
    public String getYear() {
        return this.year;
    }

    /**
     * May be null, like similar and recommendations, since cast is not checked and its extraMask
     * default is null.
     */
    public final Feed<CastMember2> getCast() {
        return this.cast;
    }

    public final String getCertification() {
        return this.certification;
    }

    /**
     * Never null for a constructed Show, because companies is checked in the constructor; the mask
     * default is an empty list.
     */
    public final List<String> getCompanies() {
        return this.companies;
    }

    public final List<String> getCountries() {
        return this.countries;
    }

    /**
     * UNKNOWN is the value the mask constructor supplies when bit 0x80000 is set; the other four
     * values come only from callers, and equals and hashCode compare the constant itself.
     */
    public enum ShowStatus {
        CONTINUING,
        ENDED,
        CANCELED,
        NOT_AIRED_YET,
        UNKNOWN
    }
}

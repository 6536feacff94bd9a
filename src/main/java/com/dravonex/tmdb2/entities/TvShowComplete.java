/*
 * Extends the summary TV show with the full detail set: creators, networks, seasons, production
 * data and attached sub-results such as credits, images, videos, and similar and recommended
 * pages. The main constructor forwards the shared summary fields to TvShow's mask constructor and
 * stores the rest itself. The second constructor nulls out flagged arguments and delegates to the
 * main one. There are more parameters than one int mask has bits, so a second mask covers the last
 * three. All fields are final and exposed only through final getters.
 */
package com.dravonex.tmdb2.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class TvShowComplete extends TvShow {
   private final List<Person> created_by;
   private final List<Integer> episode_run_time;
   /**
    * Holds full Genre objects; the inherited genre_ids stays null for every instance built through
    * the main constructor, because the super call forces it.
    */
   private final List<Genre> genres;
   private final String homepage;
   /**
    * Primitive boolean, so a defaulted value is false rather than null.
    */
   private final boolean in_production;
   private final List<String> languages;
   private final LocalDate last_air_date;
   private final List<Network> networks;
   private final Integer number_of_episodes;
   private final Integer number_of_seasons;
   private final List<ProductionCompany> production_companies;
   private final List<TvSeason> seasons;
   private final String status;
   private final String type;
   private final TvAlternativeTitles alternative_titles;
   private final Credits credits;
   private final ReleaseDatesResults release_dates;
   /**
    * Similar and recommended shows are whole result pages, each carrying its own page number and
    * totals.
    */
   private final TvResultsPage similar;
   private final TvResultsPage recommendations;
   private final Images images;
   private final Videos videos;
   private final ExternalIds external_ids;
   private final TvContentRatings content_ratings;

    /**
     * Takes originalName before name, the reverse of TvShow's order; the super call below reorders
     * them, so swapping them here would put the original title into name.
     */
    public TvShowComplete(int id, String originalName, String name,
            List<String> originCountry, LocalDate firstAirDate,
            String backdropPath, String posterPath, Double popularity,
                          Double voteAverage, Integer voteCount, String originalLanguage,
                          String overview, List<Person> created_by, List<Network> networks,
            List<Integer> episode_run_time, List<Genre> genres, String homepage,
                          boolean in_production, List<String> languages,
                          LocalDate last_air_date,
                          Integer number_of_episodes, Integer number_of_seasons,
                          List<? extends ProductionCompany> production_companies, List<TvSeason> seasons,
                          String status, String type, TvAlternativeTitles alternative_titles, Credits credits,
                          ReleaseDatesResults release_dates, TvResultsPage similar,
                          TvResultsPage recommendations, Images images, Videos videos, ExternalIds external_ids, TvContentRatings content_ratings) {
        // Mask 4096 sets only the genreIds bit, so the inherited genre_ids becomes null, which the
        // passed null would give anyway; id, name and every other summary field pass through
        // unchanged, and the trailing marker is not read.
        super(id, name, overview, originalName, originalLanguage, originCountry, firstAirDate,
                backdropPath, posterPath, popularity, voteAverage, voteCount, null, 4096, null);
        this.created_by = created_by;
        this.networks = networks;
        this.episode_run_time = episode_run_time;
        this.genres = genres;
        this.homepage = homepage;
        this.in_production = in_production;
        this.languages = languages;
        this.last_air_date = last_air_date;
        this.number_of_episodes = number_of_episodes;
        this.number_of_seasons = number_of_seasons;
        // Unchecked cast of the wildcard list; the same list object is stored rather than a copy.
        this.production_companies = (List<ProductionCompany>) production_companies;
        this.seasons = seasons;
        this.status = status;
        this.type = type;
        this.alternative_titles = alternative_titles;
        this.credits = credits;
        this.release_dates = release_dates;
        this.similar = similar;
        this.recommendations = recommendations;
        this.images = images;
        this.videos = videos;
        this.external_ids = external_ids;
        this.content_ratings = content_ratings;
    }

    // Parameters whose bit is set in mask (or mask2 for the last three) fall back to their defaults.
    public TvShowComplete(int id, String originalName, String name, List originCountry,
                                    LocalDate firstAirDate, String backdropPath, String posterPath, Double popularity, Double voteAverage, Integer voteCount,
                                    String originalLanguage, String overview, List createdBy, List networks, List episodeRunTime, List genres, String homepage,
                                    boolean inProduction, List languages, LocalDate lastAirDate, Integer numberOfEpisodes, Integer numberOfSeasons, List productionCompanies, List seasons,
                                    String status, String type, TvAlternativeTitles alternativeTitles, Credits credits, ReleaseDatesResults releaseDates,
                                    TvResultsPage similar, TvResultsPage recommendations, Images images, Videos videos, ExternalIds externalIds, TvContentRatings contentRatings,
                                    int mask,
                                    int mask2, DefaultConstructorMarker marker) {
        // Bit 1 would be id and is never tested, so id always passes through. Each following
        // parameter takes the next power of two, up to Integer.MIN_VALUE (bit 31) for images;
        // mask2 restarts at 1 for videos, 2 for externalIds and 4 for contentRatings. Example:
        // mask 131072 turns inProduction into false, and mask2 5 nulls videos and contentRatings
        // while keeping externalIds.
        this(id, (mask & 2) != 0 ? null : originalName, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : originCountry, (mask & 16) != 0 ? null : firstAirDate, (mask & 32) != 0 ? null : backdropPath, (mask & 64) != 0 ? null : posterPath, (mask & 128) != 0 ? null : popularity, (mask & 256) != 0 ? null : voteAverage, (mask & 512) != 0 ? null : voteCount, (mask & 1024) != 0 ? null : originalLanguage, (mask & 2048) != 0 ? null : overview, (mask & 4096) != 0 ? null : createdBy, (mask & 8192) != 0 ? null : networks, (mask & 16384) != 0 ? null : episodeRunTime, (mask & 32768) != 0 ? null : genres, (mask & 65536) != 0 ? null : homepage, (mask & 131072) != 0 ? false : inProduction, (mask & 262144) != 0 ? null : languages, (mask & 524288) != 0 ? null : lastAirDate, (mask & 1048576) != 0 ? null : numberOfEpisodes, (mask & 2097152) != 0 ? null : numberOfSeasons, (mask & 4194304) != 0 ? null : productionCompanies, (mask & 8388608) != 0 ? null : seasons, (mask & 16777216) != 0 ? null : status, (mask & 33554432) != 0 ? null : type, (mask & 67108864) != 0 ? null : alternativeTitles, (mask & 134217728) != 0 ? null : credits, (mask & 268435456) != 0 ? null : releaseDates, (mask & 536870912) != 0 ? null : similar, (mask & 1073741824) != 0 ? null : recommendations, (mask & Integer.MIN_VALUE) != 0 ? null : images, (mask2 & 1) != 0 ? null : videos, (mask2 & 2) != 0 ? null : externalIds, (mask2 & 4) == 0 ? contentRatings : null);
    }

    /**
     * Null when the alternative titles were not supplied or were masked out by bit 67108864.
     */
    public final TvAlternativeTitles getAlternative_titles() {
        return this.alternative_titles;
    }

    public final TvContentRatings getContent_ratings() {
        return this.content_ratings;
    }

    public final List<Person> getCreated_by() {
        return this.created_by;
    }


    public final Credits getCredits() {
        return this.credits;
    }


    public final List<Integer> getEpisode_run_time() {
        return this.episode_run_time;
    }

    public final ExternalIds getExternal_ids() {
        return this.external_ids;
    }


    public final List<Genre> getGenres() {
        return this.genres;
    }


    public final String getHomepage() {
        return this.homepage;
    }

    /**
     * Defaulted through mask bit Integer.MIN_VALUE, the sign bit, so any negative int mask nulls
     * images.
     */
    public final Images getImages() {
        return this.images;
    }


    /**
     * Returns false both when the show is not in production and when the value was defaulted, so
     * the two cases cannot be told apart.
     */
    public final boolean getIn_production() {
        return this.in_production;
    }


    public final List<String> getLanguages() {
        return this.languages;
    }


    public final LocalDate getLast_air_date() {
        return this.last_air_date;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }

    public final Integer getNumber_of_episodes() {
        return this.number_of_episodes;
    }

    public final Integer getNumber_of_seasons() {
        return this.number_of_seasons;
    }


    /**
     * Returns the stored list itself, typed as List<ProductionCompany> after the constructor's
     * cast.
     */
    public final List<ProductionCompany> getProduction_companies() {
        return this.production_companies;
    }


    public final TvResultsPage getRecommendations() {
        return this.recommendations;
    }


    public final ReleaseDatesResults getRelease_dates() {
        return this.release_dates;
    }


    /**
     * Seasons are stored as given; nothing here checks that their count matches number_of_seasons.
     */
    public final List<TvSeason> getSeasons() {
        return this.seasons;
    }


    public final TvResultsPage getSimilar() {
        return this.similar;
    }

    public final String getStatus() {
        return this.status;
    }


    public final String getType() {
        return this.type;
    }


    /**
     * Defaulted through mask2 bit 1 rather than the first mask.
     */
    public final Videos getVideos() {
        return this.videos;
    }
}

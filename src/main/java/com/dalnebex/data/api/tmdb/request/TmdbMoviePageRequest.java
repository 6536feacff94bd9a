/*
 * Describes which page of movie results to request from TMDB. There is one immutable request type
 * per source: filtered discovery, text search, upcoming, now playing, similar or recommended
 * titles for one movie id, and the items of one list. Each subtype stores its own page number and
 * returns it from getPage, while the shared base fixes the page size at 20. withPage returns a new
 * request of the same type: it runs copy$default with a mask that takes every field except the
 * page from the current instance. Each subtype is Parcelable through a PaperParcel CREATOR, and
 * equals and hashCode cover the page and every other constructor field.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.paging.fetch.CreditsPageRequest;

import com.dalnebex.domain.model.Movie2;
import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.entities.TmdbDate;
import com.dravonex.tmdb2.enumerations.SortBy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Base of all the request types. It holds only the page size, which no constructor takes as an
 * argument, so every subtype reports the same size whatever its filters are.
 */
public abstract class TmdbMoviePageRequest implements CreditsPageRequest<Movie2> {
    /**
     * Set once in the private constructor. None of the subtypes' equals, hashCode or toString
     * reads it, so two requests that differ only in this value would still compare equal.
     */
    private final transient int pageSize;

    /**
     * Private, so subclasses cannot call it directly and must go through the marker constructor
     * below.
     */
    private TmdbMoviePageRequest() {
        this.pageSize = 20;
    }

    /**
     * The marker argument is never read, which is why every subtype passes null to it through
     * super(null).
     */
    public TmdbMoviePageRequest(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Returns the same 20 for every request type; withPage changes the page number but never this
     * size.
     */
    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * Discovery request with 29 optional filters besides the page, each nullable and stored as
     * given. The field declarations are in a different order from the constructor parameters. The
     * mask bits, equals, hashCode and toString all follow the constructor order, so keep that
     * order when adding or moving a parameter.
     */
    @PaperParcel
    public static final class Discover extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Android looks up this public static field by name when it rebuilds a Discover from a
         * Parcel. It is taken from the PaperParcel class for Discover, so the parcel layout is
         * defined there and not in this file.
         */
        public static final Parcelable.Creator<Discover> CREATOR;
        /**
         * Stored as passed; nothing checks its range, so 0 or a negative page is kept unchanged.
         */
        private final int page;
        private final String certification;
        private final String certificationCountry;
        private final String certificationLte;
        private final Boolean includeAdult;
        private final Boolean includeVideo;
        private final String language;
        private final Integer primaryReleaseYear;
        private final TmdbDate primaryReleaseDateGte;
        private final TmdbDate primaryReleaseDateLte;
        private final String region;
        private final TmdbDate releaseDateGte;
        private final TmdbDate releaseDateLte;
        private final SortBy sortBy;
        private final Float voteAverageGte;
        private final Float voteAverageLte;
        private final Integer voteCountGte;
        private final Integer voteCountLte;
        private final DiscoverFilter withCast;
        private final DiscoverFilter withCompanies;
        private final DiscoverFilter withCrew;
        private final DiscoverFilter withGenres;
        private final DiscoverFilter withKeywords;
        private final String withOriginalLanguage;
        private final DiscoverFilter withPeople;
        private final DiscoverFilter withReleaseType;
        private final Integer withRuntimeGte;
        private final Integer withRuntimeLte;
        private final DiscoverFilter withoutGenres;
        private final Integer year;

        static {
            // Runs once when the class is first loaded, before any Discover is built or read from
            // a Parcel.
            new Companion(null);
            Parcelable.Creator<Discover> creator = PaperParcelTmdbMoviePageRequest_Discover.CREATOR;
            // Throws during class initialisation if the PaperParcel creator is null, so the
            // failure shows up when Discover is first loaded rather than when a parcel is later
            // read.
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePageRequest_Discover.CREATOR");
            CREATOR = creator;
        }

        /**
         * Mask 1073741823 is 2^30 − 1, which sets all 30 bits. The masked constructor therefore
         * replaces the 0 passed for page with 1 and every filter with null, giving page 1 with no
         * filters set.
         */
        public Discover() {
            this(0, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 1073741823, null);
        }

        /**
         * Assigns each argument unchanged; no argument is validated, so any mix of nulls and any
         * page value is accepted.
         */
        public Discover(int page, String language, String region, SortBy sortBy, String certificationCountry, String certification, String certificationLte, Boolean includeAdult, Boolean includeVideo, Integer primaryReleaseYear, TmdbDate primaryReleaseDateGte, TmdbDate primaryReleaseDateLte, TmdbDate releaseDateGte, TmdbDate releaseDateLte, Integer voteCountGte, Integer voteCountLte, Float voteAverageGte, Float voteAverageLte, Integer year, Integer withRuntimeGte, Integer withRuntimeLte, String withOriginalLanguage, DiscoverFilter withCast, DiscoverFilter withCrew, DiscoverFilter withCompanies, DiscoverFilter withGenres, DiscoverFilter withKeywords, DiscoverFilter withPeople, DiscoverFilter withoutGenres, DiscoverFilter withReleaseType) {
            super(null);
            this.page = page;
            this.language = language;
            this.region = region;
            this.sortBy = sortBy;
            this.certificationCountry = certificationCountry;
            this.certification = certification;
            this.certificationLte = certificationLte;
            this.includeAdult = includeAdult;
            this.includeVideo = includeVideo;
            this.primaryReleaseYear = primaryReleaseYear;
            this.primaryReleaseDateGte = primaryReleaseDateGte;
            this.primaryReleaseDateLte = primaryReleaseDateLte;
            this.releaseDateGte = releaseDateGte;
            this.releaseDateLte = releaseDateLte;
            this.voteCountGte = voteCountGte;
            this.voteCountLte = voteCountLte;
            this.voteAverageGte = voteAverageGte;
            this.voteAverageLte = voteAverageLte;
            this.year = year;
            this.withRuntimeGte = withRuntimeGte;
            this.withRuntimeLte = withRuntimeLte;
            this.withOriginalLanguage = withOriginalLanguage;
            this.withCast = withCast;
            this.withCrew = withCrew;
            this.withCompanies = withCompanies;
            this.withGenres = withGenres;
            this.withKeywords = withKeywords;
            this.withPeople = withPeople;
            this.withoutGenres = withoutGenres;
            this.withReleaseType = withReleaseType;
        }

        // Bits of mask mark the arguments that take their default value.
        public Discover(int page, String language, String region, SortBy sortBy, String certificationCountry, String certification, String certificationLte, Boolean includeAdult, Boolean includeVideo, Integer primaryReleaseYear, TmdbDate primaryReleaseDateGte, TmdbDate primaryReleaseDateLte, TmdbDate releaseDateGte, TmdbDate releaseDateLte, Integer voteCountGte, Integer voteCountLte, Float voteAverageGte, Float voteAverageLte, Integer year, Integer withRuntimeGte, Integer withRuntimeLte, String withOriginalLanguage, DiscoverFilter withCast, DiscoverFilter withCrew, DiscoverFilter withCompanies, DiscoverFilter withGenres, DiscoverFilter withKeywords, DiscoverFilter withPeople, DiscoverFilter withoutGenres, DiscoverFilter withReleaseType, int mask, DefaultConstructorMarker marker) {
            // Bit 1 (page) is the only one with a non-null default, which is 1. The bit values
            // double in constructor order up to 536870912 for withReleaseType, and higher bits are
            // never tested. Example: mask 3 with page 5 and language "en" gives page 1 and a null
            // language, while all other arguments stay as passed.
            this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? null : language, (mask & 4) != 0 ? null : region, (mask & 8) != 0 ? null : sortBy, (mask & 16) != 0 ? null : certificationCountry, (mask & 32) != 0 ? null : certification, (mask & 64) != 0 ? null : certificationLte, (mask & 128) != 0 ? null : includeAdult, (mask & 256) != 0 ? null : includeVideo, (mask & 512) != 0 ? null : primaryReleaseYear, (mask & 1024) != 0 ? null : primaryReleaseDateGte, (mask & 2048) != 0 ? null : primaryReleaseDateLte, (mask & 4096) != 0 ? null : releaseDateGte, (mask & 8192) != 0 ? null : releaseDateLte, (mask & 16384) != 0 ? null : voteCountGte, (mask & 32768) != 0 ? null : voteCountLte, (mask & 65536) != 0 ? null : voteAverageGte, (mask & 131072) != 0 ? null : voteAverageLte, (mask & 262144) != 0 ? null : year, (mask & 524288) != 0 ? null : withRuntimeGte, (mask & 1048576) != 0 ? null : withRuntimeLte, (mask & 2097152) != 0 ? null : withOriginalLanguage, (mask & 4194304) != 0 ? null : withCast, (mask & 8388608) != 0 ? null : withCrew, (mask & 16777216) != 0 ? null : withCompanies, (mask & 33554432) != 0 ? null : withGenres, (mask & 67108864) != 0 ? null : withKeywords, (mask & 134217728) != 0 ? null : withPeople, (mask & 268435456) != 0 ? null : withoutGenres, (mask & 536870912) != 0 ? null : withReleaseType);
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static Discover copy$default(Discover discover, int page, String language, String region, SortBy sortBy, String certificationCountry, String certification, String certificationLte, Boolean includeAdult, Boolean includeVideo, Integer primaryReleaseYear, TmdbDate primaryReleaseDateGte, TmdbDate primaryReleaseDateLte, TmdbDate releaseDateGte, TmdbDate releaseDateLte, Integer voteCountGte, Integer voteCountLte, Float voteAverageGte, Float voteAverageLte, Integer year, Integer withRuntimeGte, Integer withRuntimeLte, String withOriginalLanguage, DiscoverFilter withCast, DiscoverFilter withCrew, DiscoverFilter withCompanies, DiscoverFilter withGenres, DiscoverFilter withKeywords, DiscoverFilter withPeople, DiscoverFilter withoutGenres, DiscoverFilter withReleaseType, int mask, Object obj) {
            // Uses the same bit layout as the masked constructor, but a set bit copies the field
            // from discover instead of applying a default. With mask 0 every argument is used as
            // passed; with 1073741822 only the page comes from the arguments.
            int newPage = (mask & 1) != 0 ? discover.getPage() : page;
            String newLanguage = (mask & 2) != 0 ? discover.language : language;
            String newRegion = (mask & 4) != 0 ? discover.region : region;
            SortBy newSortBy = (mask & 8) != 0 ? discover.sortBy : sortBy;
            String newCertificationCountry = (mask & 16) != 0 ? discover.certificationCountry : certificationCountry;
            String newCertification = (mask & 32) != 0 ? discover.certification : certification;
            String newCertificationLte = (mask & 64) != 0 ? discover.certificationLte : certificationLte;
            Boolean newIncludeAdult = (mask & 128) != 0 ? discover.includeAdult : includeAdult;
            Boolean newIncludeVideo = (mask & 256) != 0 ? discover.includeVideo : includeVideo;
            Integer newPrimaryReleaseYear = (mask & 512) != 0 ? discover.primaryReleaseYear : primaryReleaseYear;
            TmdbDate newPrimaryReleaseDateGte = (mask & 1024) != 0 ? discover.primaryReleaseDateGte : primaryReleaseDateGte;
            TmdbDate newPrimaryReleaseDateLte = (mask & 2048) != 0 ? discover.primaryReleaseDateLte : primaryReleaseDateLte;
            TmdbDate newReleaseDateGte = (mask & 4096) != 0 ? discover.releaseDateGte : releaseDateGte;
            TmdbDate newReleaseDateLte = (mask & 8192) != 0 ? discover.releaseDateLte : releaseDateLte;
            Integer newVoteCountGte = (mask & 16384) != 0 ? discover.voteCountGte : voteCountGte;
            Integer newVoteCountLte = (mask & 32768) != 0 ? discover.voteCountLte : voteCountLte;
            Float newVoteAverageGte = (mask & 65536) != 0 ? discover.voteAverageGte : voteAverageGte;
            Float newVoteAverageLte = (mask & 131072) != 0 ? discover.voteAverageLte : voteAverageLte;
            Integer newYear = (mask & 262144) != 0 ? discover.year : year;
            Integer newWithRuntimeGte = (mask & 524288) != 0 ? discover.withRuntimeGte : withRuntimeGte;
            Integer newWithRuntimeLte = (mask & 1048576) != 0 ? discover.withRuntimeLte : withRuntimeLte;
            String newWithOriginalLanguage = (mask & 2097152) != 0 ? discover.withOriginalLanguage : withOriginalLanguage;
            DiscoverFilter newWithCast = (mask & 4194304) != 0 ? discover.withCast : withCast;
            DiscoverFilter newWithCrew = (mask & 8388608) != 0 ? discover.withCrew : withCrew;
            DiscoverFilter newWithCompanies = (mask & 16777216) != 0 ? discover.withCompanies : withCompanies;
            DiscoverFilter newWithGenres = (mask & 33554432) != 0 ? discover.withGenres : withGenres;
            DiscoverFilter newWithKeywords = (mask & 67108864) != 0 ? discover.withKeywords : withKeywords;
            DiscoverFilter newWithPeople = (mask & 134217728) != 0 ? discover.withPeople : withPeople;
            DiscoverFilter newWithoutGenres = (mask & 268435456) != 0 ? discover.withoutGenres : withoutGenres;
            DiscoverFilter newWithReleaseType = (mask & 536870912) != 0 ? discover.withReleaseType : withReleaseType;
            // Goes through copy, so the result is always a new instance and discover itself is
            // left unchanged.
            return discover.copy(newPage, newLanguage, newRegion, newSortBy, newCertificationCountry, newCertification, newCertificationLte, newIncludeAdult, newIncludeVideo, newPrimaryReleaseYear, newPrimaryReleaseDateGte, newPrimaryReleaseDateLte, newReleaseDateGte, newReleaseDateLte, newVoteCountGte, newVoteCountLte, newVoteAverageGte, newVoteAverageLte, newYear, newWithRuntimeGte, newWithRuntimeLte, newWithOriginalLanguage, newWithCast, newWithCrew, newWithCompanies, newWithGenres, newWithKeywords, newWithPeople, newWithoutGenres, newWithReleaseType);
        }

        /**
         * Builds a Discover from exactly these arguments with no defaults applied. To change a
         * single field while keeping the rest, use copy$default with the other bits set.
         */
        public final Discover copy(int page, String language, String region, SortBy sortBy, String certificationCountry, String certification, String certificationLte, Boolean includeAdult, Boolean includeVideo, Integer primaryReleaseYear, TmdbDate primaryReleaseDateGte, TmdbDate primaryReleaseDateLte, TmdbDate releaseDateGte, TmdbDate releaseDateLte, Integer voteCountGte, Integer voteCountLte, Float voteAverageGte, Float voteAverageLte, Integer year, Integer withRuntimeGte, Integer withRuntimeLte, String withOriginalLanguage, DiscoverFilter withCast, DiscoverFilter withCrew, DiscoverFilter withCompanies, DiscoverFilter withGenres, DiscoverFilter withKeywords, DiscoverFilter withPeople, DiscoverFilter withoutGenres, DiscoverFilter withReleaseType) {
            return new Discover(page, language, region, sortBy, certificationCountry, certification, certificationLte, includeAdult, includeVideo, primaryReleaseYear, primaryReleaseDateGte, primaryReleaseDateLte, releaseDateGte, releaseDateLte, voteCountGte, voteCountLte, voteAverageGte, voteAverageLte, year, withRuntimeGte, withRuntimeLte, withOriginalLanguage, withCast, withCrew, withCompanies, withGenres, withKeywords, withPeople, withoutGenres, withReleaseType);
        }

        /**
         * Delegates to DefaultImpls, as writeToParcel does below, so this class holds no parceling
         * logic of its own.
         */
        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Returns true at once for the same reference. Otherwise the other object must be a
         * Discover and all 30 constructor fields must match, including the page read through
         * getPage. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
         * first value.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Discover) {
                    Discover discover = (Discover) obj;
                    if (getPage() == discover.getPage() && Intrinsics.areEqual((Object) this.language, (Object) discover.language) && Intrinsics.areEqual((Object) this.region, (Object) discover.region) && Intrinsics.areEqual(this.sortBy, discover.sortBy) && Intrinsics.areEqual((Object) this.certificationCountry, (Object) discover.certificationCountry) && Intrinsics.areEqual((Object) this.certification, (Object) discover.certification) && Intrinsics.areEqual((Object) this.certificationLte, (Object) discover.certificationLte) && Intrinsics.areEqual(this.includeAdult, discover.includeAdult) && Intrinsics.areEqual(this.includeVideo, discover.includeVideo) && Intrinsics.areEqual(this.primaryReleaseYear, discover.primaryReleaseYear) && Intrinsics.areEqual(this.primaryReleaseDateGte, discover.primaryReleaseDateGte) && Intrinsics.areEqual(this.primaryReleaseDateLte, discover.primaryReleaseDateLte) && Intrinsics.areEqual(this.releaseDateGte, discover.releaseDateGte) && Intrinsics.areEqual(this.releaseDateLte, discover.releaseDateLte) && Intrinsics.areEqual(this.voteCountGte, discover.voteCountGte) && Intrinsics.areEqual(this.voteCountLte, discover.voteCountLte) && Intrinsics.areEqual(this.voteAverageGte, discover.voteAverageGte) && Intrinsics.areEqual(this.voteAverageLte, discover.voteAverageLte) && Intrinsics.areEqual(this.year, discover.year) && Intrinsics.areEqual(this.withRuntimeGte, discover.withRuntimeGte) && Intrinsics.areEqual(this.withRuntimeLte, discover.withRuntimeLte) && Intrinsics.areEqual((Object) this.withOriginalLanguage, (Object) discover.withOriginalLanguage) && Intrinsics.areEqual(this.withCast, discover.withCast) && Intrinsics.areEqual(this.withCrew, discover.withCrew) && Intrinsics.areEqual(this.withCompanies, discover.withCompanies) && Intrinsics.areEqual(this.withGenres, discover.withGenres) && Intrinsics.areEqual(this.withKeywords, discover.withKeywords) && Intrinsics.areEqual(this.withPeople, discover.withPeople) && Intrinsics.areEqual(this.withoutGenres, discover.withoutGenres) && Intrinsics.areEqual(this.withReleaseType, discover.withReleaseType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * These getters return the stored fields as they are, null included; none of them fills in
         * a default.
         */
        public final String getCertification() {
            return this.certification;
        }

        public final String getCertificationCountry() {
            return this.certificationCountry;
        }

        public final String getCertificationLte() {
            return this.certificationLte;
        }

        public final Boolean getIncludeAdult() {
            return this.includeAdult;
        }

        public final Boolean getIncludeVideo() {
            return this.includeVideo;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final Integer getPrimaryReleaseYear() {
            return this.primaryReleaseYear;
        }

        public final TmdbDate getPrimaryReleaseDateGte() {
            return this.primaryReleaseDateGte;
        }

        public final TmdbDate getPrimaryReleaseDateLte() {
            return this.primaryReleaseDateLte;
        }

        public final TmdbDate getReleaseDateGte() {
            return this.releaseDateGte;
        }

        public final TmdbDate getReleaseDateLte() {
            return this.releaseDateLte;
        }

        public final String getRegion() {
            return this.region;
        }

        public final SortBy getSortBy() {
            return this.sortBy;
        }

        public final Float getVoteAverageGte() {
            return this.voteAverageGte;
        }

        public final Float getVoteAverageLte() {
            return this.voteAverageLte;
        }

        public final Integer getVoteCountGte() {
            return this.voteCountGte;
        }

        public final Integer getVoteCountLte() {
            return this.voteCountLte;
        }

        public final DiscoverFilter getWithCast() {
            return this.withCast;
        }

        public final DiscoverFilter getWithCompanies() {
            return this.withCompanies;
        }

        public final DiscoverFilter getWithCrew() {
            return this.withCrew;
        }

        public final DiscoverFilter getWithGenres() {
            return this.withGenres;
        }

        public final DiscoverFilter getWithKeywords() {
            return this.withKeywords;
        }

        public final String getWithOriginalLanguage() {
            return this.withOriginalLanguage;
        }

        public final DiscoverFilter getWithPeople() {
            return this.withPeople;
        }

        public final DiscoverFilter getWithReleaseType() {
            return this.withReleaseType;
        }

        public final Integer getWithRuntimeGte() {
            return this.withRuntimeGte;
        }

        public final Integer getWithRuntimeLte() {
            return this.withRuntimeLte;
        }

        public final DiscoverFilter getWithoutGenres() {
            return this.withoutGenres;
        }

        public final Integer getYear() {
            return this.year;
        }

        /**
         * Folds the fields in constructor order as result = (result + hash) * 31, using 0 for
         * null, so objects that are equal also get equal hashes. Example: page 2 with every filter
         * null starts at 62 and is multiplied by 31 for each of the next 28 fields, with int
         * overflow wrapping silently.
         */
        @Override
        public int hashCode() {
            int result = getPage() * 31;
            String language = this.language;
            result = (result + (language != null ? language.hashCode() : 0)) * 31;
            String region = this.region;
            result = (result + (region != null ? region.hashCode() : 0)) * 31;
            SortBy sortBy = this.sortBy;
            result = (result + (sortBy != null ? sortBy.hashCode() : 0)) * 31;
            String certificationCountry = this.certificationCountry;
            result = (result + (certificationCountry != null ? certificationCountry.hashCode() : 0)) * 31;
            String certification = this.certification;
            result = (result + (certification != null ? certification.hashCode() : 0)) * 31;
            String certificationLte = this.certificationLte;
            result = (result + (certificationLte != null ? certificationLte.hashCode() : 0)) * 31;
            Boolean includeAdult = this.includeAdult;
            result = (result + (includeAdult != null ? includeAdult.hashCode() : 0)) * 31;
            Boolean includeVideo = this.includeVideo;
            result = (result + (includeVideo != null ? includeVideo.hashCode() : 0)) * 31;
            Integer primaryReleaseYear = this.primaryReleaseYear;
            result = (result + (primaryReleaseYear != null ? primaryReleaseYear.hashCode() : 0)) * 31;
            TmdbDate primaryReleaseDateGte = this.primaryReleaseDateGte;
            result = (result + (primaryReleaseDateGte != null ? primaryReleaseDateGte.hashCode() : 0)) * 31;
            TmdbDate primaryReleaseDateLte = this.primaryReleaseDateLte;
            result = (result + (primaryReleaseDateLte != null ? primaryReleaseDateLte.hashCode() : 0)) * 31;
            TmdbDate releaseDateGte = this.releaseDateGte;
            result = (result + (releaseDateGte != null ? releaseDateGte.hashCode() : 0)) * 31;
            TmdbDate releaseDateLte = this.releaseDateLte;
            result = (result + (releaseDateLte != null ? releaseDateLte.hashCode() : 0)) * 31;
            Integer voteCountGte = this.voteCountGte;
            result = (result + (voteCountGte != null ? voteCountGte.hashCode() : 0)) * 31;
            Integer voteCountLte = this.voteCountLte;
            result = (result + (voteCountLte != null ? voteCountLte.hashCode() : 0)) * 31;
            Float voteAverageGte = this.voteAverageGte;
            result = (result + (voteAverageGte != null ? voteAverageGte.hashCode() : 0)) * 31;
            Float voteAverageLte = this.voteAverageLte;
            result = (result + (voteAverageLte != null ? voteAverageLte.hashCode() : 0)) * 31;
            Integer year = this.year;
            result = (result + (year != null ? year.hashCode() : 0)) * 31;
            Integer withRuntimeGte = this.withRuntimeGte;
            result = (result + (withRuntimeGte != null ? withRuntimeGte.hashCode() : 0)) * 31;
            Integer withRuntimeLte = this.withRuntimeLte;
            result = (result + (withRuntimeLte != null ? withRuntimeLte.hashCode() : 0)) * 31;
            String withOriginalLanguage = this.withOriginalLanguage;
            result = (result + (withOriginalLanguage != null ? withOriginalLanguage.hashCode() : 0)) * 31;
            DiscoverFilter withCast = this.withCast;
            result = (result + (withCast != null ? withCast.hashCode() : 0)) * 31;
            DiscoverFilter withCrew = this.withCrew;
            result = (result + (withCrew != null ? withCrew.hashCode() : 0)) * 31;
            DiscoverFilter withCompanies = this.withCompanies;
            result = (result + (withCompanies != null ? withCompanies.hashCode() : 0)) * 31;
            DiscoverFilter withGenres = this.withGenres;
            result = (result + (withGenres != null ? withGenres.hashCode() : 0)) * 31;
            DiscoverFilter withKeywords = this.withKeywords;
            result = (result + (withKeywords != null ? withKeywords.hashCode() : 0)) * 31;
            DiscoverFilter withPeople = this.withPeople;
            result = (result + (withPeople != null ? withPeople.hashCode() : 0)) * 31;
            DiscoverFilter withoutGenres = this.withoutGenres;
            result = (result + (withoutGenres != null ? withoutGenres.hashCode() : 0)) * 31;
            DiscoverFilter withReleaseType = this.withReleaseType;
            // The last field is added without the trailing multiply by 31, the same pattern every
            // subtype uses for its final field.
            int releaseTypeHash;
            if (withReleaseType != null) {
                releaseTypeHash = withReleaseType.hashCode();
            } else {
                releaseTypeHash = 0;
            }
            return result + releaseTypeHash;
        }

        /**
         * Mask 1073741822 is 2^30 − 2, which sets every bit except bit 1. All 29 filters are
         * therefore copied from this instance and only the page comes from the argument; the nulls
         * passed here are never used. Example: a request on page 3 with a genre filter, called
         * with 4, returns page 4 with the same genre filter.
         */
        @Override
        public Discover withPage(int page) {
            return copy$default(this, page, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 1073741822, null);
        }

        /**
         * Prints every constructor field in constructor order with its raw value, shows null as
         * "null", and leaves out pageSize.
         */
        @Override
        public String toString() {
            return "Discover(page=" + getPage() + ", language=" + this.language + ", region=" + this.region + ", sortBy=" + this.sortBy + ", certificationCountry=" + this.certificationCountry + ", certification=" + this.certification + ", certificationLte=" + this.certificationLte + ", includeAdult=" + this.includeAdult + ", includeVideo=" + this.includeVideo + ", primaryReleaseYear=" + this.primaryReleaseYear + ", primaryReleaseDateGte=" + this.primaryReleaseDateGte + ", primaryReleaseDateLte=" + this.primaryReleaseDateLte + ", releaseDateGte=" + this.releaseDateGte + ", releaseDateLte=" + this.releaseDateLte + ", voteCountGte=" + this.voteCountGte + ", voteCountLte=" + this.voteCountLte + ", voteAverageGte=" + this.voteAverageGte + ", voteAverageLte=" + this.voteAverageLte + ", year=" + this.year + ", withRuntimeGte=" + this.withRuntimeGte + ", withRuntimeLte=" + this.withRuntimeLte + ", withOriginalLanguage=" + this.withOriginalLanguage + ", withCast=" + this.withCast + ", withCrew=" + this.withCrew + ", withCompanies=" + this.withCompanies + ", withGenres=" + this.withGenres + ", withKeywords=" + this.withKeywords + ", withPeople=" + this.withPeople + ", withoutGenres=" + this.withoutGenres + ", withReleaseType=" + this.withReleaseType + ")";
        }

        /**
         * Writing is handed to DefaultImpls with the same parcel and flags; nothing is written to
         * the parcel directly here.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        /**
         * Implements the interface getter. equals, hashCode and toString read the page through
         * this method rather than through the field.
         */
        @Override
        public int getPage() {
            return this.page;
        }

        /**
         * Has no members; the static initialiser creates one instance with a null marker.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Text search request. The query must not be null and is checked in both the constructor and
     * copy, while language, the adult flag and the two year fields may be null.
     */
    @PaperParcel
    public static final class Search extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Looked up by Android when a Search is read back from a Parcel; its layout comes from the
         * PaperParcel class for Search.
         */
        public static final Parcelable.Creator<Search> CREATOR;
        private final int page;
        private final Boolean includeAdult;
        private final String language;
        private final Integer primaryReleaseYear;
        private final String query;
        private final Integer year;

        static {
            new Companion(null);
            Parcelable.Creator<Search> creator = PaperParcelTmdbMoviePageRequest_Search.CREATOR;
            // Makes class loading fail if that creator is null, so the error is not deferred to
            // the first unparcel.
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePageRequest_Search.CREATOR");
            CREATOR = creator;
        }

        /**
         * Checks query through Intrinsics before any field is assigned and throws if it is null,
         * so no Search instance can ever hold a null query.
         */
        public Search(int page, String query, String language, Boolean includeAdult, Integer year, Integer primaryReleaseYear) {
            super(null);
            Intrinsics.checkParameterIsNotNull(query, "query");
            this.page = page;
            this.query = query;
            this.language = language;
            this.includeAdult = includeAdult;
            this.year = year;
            this.primaryReleaseYear = primaryReleaseYear;
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static Search copy$default(Search search, int page, String query, String language, Boolean includeAdult, Integer year, Integer primaryReleaseYear, int mask, Object obj) {
            // Reassigns the parameters in place using these bits: 1 page, 2 query, 4 language, 8
            // includeAdult, 16 year, 32 primaryReleaseYear. A set bit takes the value from search
            // instead of the argument.
            if ((mask & 1) != 0) {
                page = search.getPage();
            }
            if ((mask & 2) != 0) {
                query = search.query;
            }
            if ((mask & 4) != 0) {
                language = search.language;
            }
            if ((mask & 8) != 0) {
                includeAdult = search.includeAdult;
            }
            if ((mask & 16) != 0) {
                year = search.year;
            }
            if ((mask & 32) != 0) {
                primaryReleaseYear = search.primaryReleaseYear;
            }
            // copy checks the query again, so calling this with bit 2 clear and a null query
            // throws.
            return search.copy(page, query, language, includeAdult, year, primaryReleaseYear);
        }

        /**
         * The same null check as the constructor, placed before construction so that the failure
         * names the query parameter.
         */
        public final Search copy(int page, String query, String language, Boolean includeAdult, Integer year, Integer primaryReleaseYear) {
            Intrinsics.checkParameterIsNotNull(query, "query");
            return new Search(page, query, language, includeAdult, year, primaryReleaseYear);
        }

        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Returns true only for another Search with the same page, query, language, adult flag and
         * both years. An object of another request type never matches, because the type test comes
         * first.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Search) {
                    Search search = (Search) obj;
                    if (getPage() == search.getPage() && Intrinsics.areEqual((Object) this.query, (Object) search.query) && Intrinsics.areEqual((Object) this.language, (Object) search.language) && Intrinsics.areEqual(this.includeAdult, search.includeAdult) && Intrinsics.areEqual(this.year, search.year) && Intrinsics.areEqual(this.primaryReleaseYear, search.primaryReleaseYear)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final Boolean getIncludeAdult() {
            return this.includeAdult;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final Integer getPrimaryReleaseYear() {
            return this.primaryReleaseYear;
        }

        /**
         * Never returns null, because both constructor paths reject a null query.
         */
        public final String getQuery() {
            return this.query;
        }

        public final Integer getYear() {
            return this.year;
        }

        /**
         * Example: page 1, query "a" (String hash 97) and the other fields null. The result starts
         * at 31, becomes (31 + 97) * 31 = 3968, then 123008, 3813248 and 118210688 through the
         * three null fields, and the last null adds 0.
         */
        @Override
        public int hashCode() {
            int result = getPage() * 31;
            String query = this.query;
            result = (result + (query != null ? query.hashCode() : 0)) * 31;
            String language = this.language;
            result = (result + (language != null ? language.hashCode() : 0)) * 31;
            Boolean includeAdult = this.includeAdult;
            result = (result + (includeAdult != null ? includeAdult.hashCode() : 0)) * 31;
            Integer year = this.year;
            result = (result + (year != null ? year.hashCode() : 0)) * 31;
            Integer primaryReleaseYear = this.primaryReleaseYear;
            return result + (primaryReleaseYear != null ? primaryReleaseYear.hashCode() : 0);
        }

        /**
         * Mask 62 = 2 + 4 + 8 + 16 + 32 copies query, language, includeAdult, year and
         * primaryReleaseYear from this instance. The null passed for query is replaced before copy
         * checks it, so paging a valid search never throws.
         */
        @Override
        public Search withPage(int page) {
            return copy$default(this, page, null, null, null, null, null, 62, null);
        }

        @Override
        public String toString() {
            return "Search(page=" + getPage() + ", query=" + this.query + ", language=" + this.language + ", includeAdult=" + this.includeAdult + ", year=" + this.year + ", primaryReleaseYear=" + this.primaryReleaseYear + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        @Override
        public int getPage() {
            return this.page;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        // Bits of mask mark the arguments that take their default value.
        public Search(int page, String query, String language, Boolean includeAdult, Integer year, Integer primaryReleaseYear, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : page, query, (mask & 4) != 0 ? null : language, (mask & 8) != 0 ? null : includeAdult, (mask & 16) != 0 ? null : year, (mask & 32) != 0 ? null : primaryReleaseYear);
        }
    }

    /**
     * Request for the upcoming listing. Its only filters are an optional language and region, both
     * stored as given.
     */
    @PaperParcel
    public static final class Upcoming extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Used by Android to read an Upcoming back from a Parcel; the layout is defined by the
         * PaperParcel class for Upcoming.
         */
        public static final Parcelable.Creator<Upcoming> CREATOR;
        private final int page;
        private final String language;
        private final String region;

        static {
            new Companion(null);
            Parcelable.Creator<Upcoming> creator = PaperParcelTmdbMoviePageRequest_Upcoming.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePageRequest_Upcoming.CREATOR");
            CREATOR = creator;
        }

        /**
         * Mask 7 sets bits 1, 2 and 4, so the 0 page becomes 1 and language and region become
         * null.
         */
        public Upcoming() {
            this(0, null, null, 7, null);
        }

        public Upcoming(int page, String language, String region) {
            super(null);
            this.page = page;
            this.language = language;
            this.region = region;
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static Upcoming copy$default(Upcoming upcoming, int page, String language, String region, int mask, Object obj) {
            // Bits: 1 page, 2 language, 4 region. A set bit keeps that field from upcoming instead
            // of using the argument.
            if ((mask & 1) != 0) {
                page = upcoming.getPage();
            }
            if ((mask & 2) != 0) {
                language = upcoming.language;
            }
            if ((mask & 4) != 0) {
                region = upcoming.region;
            }
            return upcoming.copy(page, language, region);
        }

        /**
         * Builds a new instance from the arguments as given, with no defaults and no checks.
         */
        public final Upcoming copy(int page, String language, String region) {
            return new Upcoming(page, language, region);
        }

        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Compares page, language and region. Although NowPlaying has the same three fields, an
         * Upcoming never equals a NowPlaying because the type test fails first.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Upcoming) {
                    Upcoming upcoming = (Upcoming) obj;
                    if (getPage() == upcoming.getPage() && Intrinsics.areEqual((Object) this.language, (Object) upcoming.language) && Intrinsics.areEqual((Object) this.region, (Object) upcoming.region)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getRegion() {
            return this.region;
        }

        /**
         * Example: page 1 with a null language and region gives 31, then (31 + 0) * 31 = 961, then
         * adds 0 for region, so Upcoming() hashes to 961.
         */
        @Override
        public int hashCode() {
            int result = getPage() * 31;
            String language = this.language;
            result = (result + (language != null ? language.hashCode() : 0)) * 31;
            String region = this.region;
            return result + (region != null ? region.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Upcoming(page=" + getPage() + ", language=" + this.language + ", region=" + this.region + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        @Override
        public int getPage() {
            return this.page;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        // Bits of mask mark the arguments that take their default value.
        public Upcoming(int page, String language, String region, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? null : language, (mask & 4) != 0 ? null : region);
        }

        /**
         * Mask 6 copies language and region from this instance, so only the page changes; the
         * nulls passed are ignored.
         */
        @Override
        public Upcoming withPage(int page) {
            return copy$default(this, page, null, null, 6, null);
        }
    }

    /**
     * Request for the now-playing listing, with the same fields, mask layout and defaults as
     * Upcoming but a separate type, so the two never compare equal.
     */
    @PaperParcel
    public static final class NowPlaying extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Read by Android to rebuild a NowPlaying from a Parcel, using the PaperParcel class for
         * NowPlaying.
         */
        public static final Parcelable.Creator<NowPlaying> CREATOR;
        private final int page;
        private final String language;
        private final String region;

        static {
            new Companion(null);
            Parcelable.Creator<NowPlaying> creator = PaperParcelTmdbMoviePageRequest_NowPlaying.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePageRequest_NowPlaying.CREATOR");
            CREATOR = creator;
        }

        /**
         * Like Upcoming(), mask 7 gives page 1 with null language and region.
         */
        public NowPlaying() {
            this(0, null, null, 7, null);
        }

        public NowPlaying(int page, String language, String region) {
            super(null);
            this.page = page;
            this.language = language;
            this.region = region;
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static NowPlaying copy$default(NowPlaying nowPlaying, int page, String language, String region, int mask, Object obj) {
            // Bits: 1 page, 2 language, 4 region, each copied from nowPlaying when set.
            if ((mask & 1) != 0) {
                page = nowPlaying.getPage();
            }
            if ((mask & 2) != 0) {
                language = nowPlaying.language;
            }
            if ((mask & 4) != 0) {
                region = nowPlaying.region;
            }
            return nowPlaying.copy(page, language, region);
        }

        public final NowPlaying copy(int page, String language, String region) {
            return new NowPlaying(page, language, region);
        }

        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Requires the other object to be a NowPlaying with an equal page, language and region,
         * with nulls treated as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NowPlaying) {
                    NowPlaying nowPlaying = (NowPlaying) obj;
                    if (getPage() == nowPlaying.getPage() && Intrinsics.areEqual((Object) this.language, (Object) nowPlaying.language) && Intrinsics.areEqual((Object) this.region, (Object) nowPlaying.region)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getRegion() {
            return this.region;
        }

        /**
         * Uses the same formula as Upcoming, so a NowPlaying and an Upcoming with the same fields
         * have the same hash even though they are not equal.
         */
        @Override
        public int hashCode() {
            int result = getPage() * 31;
            String language = this.language;
            result = (result + (language != null ? language.hashCode() : 0)) * 31;
            String region = this.region;
            return result + (region != null ? region.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "NowPlaying(page=" + getPage() + ", language=" + this.language + ", region=" + this.region + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        @Override
        public int getPage() {
            return this.page;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        // Bits of mask mark the arguments that take their default value.
        public NowPlaying(int page, String language, String region, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? null : language, (mask & 4) != 0 ? null : region);
        }

        /**
         * Mask 6 keeps language and region from this instance and takes only the new page.
         */
        @Override
        public NowPlaying withPage(int page) {
            return copy$default(this, page, null, null, 6, null);
        }
    }

    /**
     * Request for titles related to one movie, identified by tmdbId, with an optional language.
     * tmdbId is a plain int, so it can never be null, and a value of 0 is stored as given.
     */
    @PaperParcel
    public static final class Similar extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Read by Android to rebuild a Similar from a Parcel, using the PaperParcel class for
         * Similar.
         */
        public static final Parcelable.Creator<Similar> CREATOR;
        private final int page;
        private final int tmdbId;
        private final String language;

        static {
            new Companion(null);
            Parcelable.Creator<Similar> creator = PaperParcelTmdbMoviePageRequest_Similar.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePageRequest_Similar.CREATOR");
            CREATOR = creator;
        }

        /**
         * Has no masked variant, so every caller supplies page, tmdbId and language explicitly.
         */
        public Similar(int page, int tmdbId, String language) {
            super(null);
            this.page = page;
            this.tmdbId = tmdbId;
            this.language = language;
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static Similar copy$default(Similar similar, int page, int tmdbId, String language, int mask, Object obj) {
            // Bits: 1 page, 2 tmdbId, 4 language. A set bit takes the value from similar instead
            // of the argument.
            if ((mask & 1) != 0) {
                page = similar.getPage();
            }
            if ((mask & 2) != 0) {
                tmdbId = similar.tmdbId;
            }
            if ((mask & 4) != 0) {
                language = similar.language;
            }
            return similar.copy(page, tmdbId, language);
        }

        public final Similar copy(int page, int tmdbId, String language) {
            return new Similar(page, tmdbId, language);
        }

        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Compares page and tmdbId with == and the language with a null-safe equals; the object
         * must be a Similar.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Similar) {
                    Similar similar = (Similar) obj;
                    if (getPage() == similar.getPage() && this.tmdbId == similar.tmdbId && Intrinsics.areEqual((Object) this.language, (Object) similar.language)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final int getTmdbId() {
            return this.tmdbId;
        }

        /**
         * Example: page 1, tmdbId 10 and a null language give (1 * 31 + 10) * 31 = 1271, plus 0
         * for the language.
         */
        @Override
        public int hashCode() {
            int result = ((getPage() * 31) + this.tmdbId) * 31;
            String language = this.language;
            return result + (language != null ? language.hashCode() : 0);
        }

        /**
         * Mask 6 keeps tmdbId and language from this instance. The 0 passed for tmdbId is
         * discarded, so the movie id is carried over to every page.
         */
        @Override
        public Similar withPage(int page) {
            return copy$default(this, page, 0, null, 6, null);
        }

        @Override
        public String toString() {
            return "Similar(page=" + getPage() + ", tmdbId=" + this.tmdbId + ", language=" + this.language + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        @Override
        public int getPage() {
            return this.page;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Has the same fields, checks and hash formula as Similar but is a separate type, so a Similar
     * and a Recommendations for the same id and page are not equal.
     */
    @PaperParcel
    public static final class Recommendations extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Read by Android to rebuild a Recommendations instance from a Parcel, using the
         * PaperParcel class for Recommendations.
         */
        public static final Parcelable.Creator<Recommendations> CREATOR;
        private final int page;
        private final int tmdbId;
        private final String language;

        static {
            new Companion(null);
            Parcelable.Creator<Recommendations> creator = PaperParcelTmdbMoviePageRequest_Recommendations.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePage\u2026t_Recommendations.CREATOR");
            CREATOR = creator;
        }

        public Recommendations(int page, int tmdbId, String language) {
            super(null);
            this.page = page;
            this.tmdbId = tmdbId;
            this.language = language;
        }

        // Bits of mask mark the arguments that take their default value.
        public Recommendations(int page, int tmdbId, String language, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : page, tmdbId, (mask & 4) != 0 ? null : language);
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static Recommendations copy$default(Recommendations recommendations, int page, int tmdbId, String language, int mask, Object obj) {
            // Bits: 1 page, 2 tmdbId, 4 language, each taken from recommendations when set.
            if ((mask & 1) != 0) {
                page = recommendations.getPage();
            }
            if ((mask & 2) != 0) {
                tmdbId = recommendations.tmdbId;
            }
            if ((mask & 4) != 0) {
                language = recommendations.language;
            }
            return recommendations.copy(page, tmdbId, language);
        }

        public final Recommendations copy(int page, int tmdbId, String language) {
            return new Recommendations(page, tmdbId, language);
        }

        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Requires a Recommendations with an equal page, an equal tmdbId compared by ==, and a
         * language that matches under a null-safe comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Recommendations) {
                    Recommendations recommendations = (Recommendations) obj;
                    if (getPage() == recommendations.getPage() && this.tmdbId == recommendations.tmdbId && Intrinsics.areEqual((Object) this.language, (Object) recommendations.language)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final int getTmdbId() {
            return this.tmdbId;
        }

        /**
         * Example: page 2, tmdbId 7 and language "en" give ((2 * 31 + 7) * 31) = 2139, plus the
         * String hash of "en".
         */
        @Override
        public int hashCode() {
            int result = ((getPage() * 31) + this.tmdbId) * 31;
            String language = this.language;
            return result + (language != null ? language.hashCode() : 0);
        }

        /**
         * Mask 6 copies tmdbId and language from this instance, so only the page differs; the 0
         * argument is ignored.
         */
        @Override
        public Recommendations withPage(int page) {
            return copy$default(this, page, 0, null, 6, null);
        }

        @Override
        public String toString() {
            return "Recommendations(page=" + getPage() + ", tmdbId=" + this.tmdbId + ", language=" + this.language + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        @Override
        public int getPage() {
            return this.page;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Request for the items of one list, identified by listId. It carries no language or other
     * filter, so the page and listId are its whole state.
     */
    @PaperParcel
    public static final class List extends TmdbMoviePageRequest implements PaperParcelable {
        /**
         * Read by Android to rebuild a List from a Parcel, using the PaperParcel class for List.
         */
        public static final Parcelable.Creator<List> CREATOR;
        private final int page;
        private final int listId;

        static {
            new Companion(null);
            Parcelable.Creator<List> creator = PaperParcelTmdbMoviePageRequest_List.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelTmdbMoviePageRequest_List.CREATOR");
            CREATOR = creator;
        }

        public List(int page, int listId) {
            super(null);
            this.page = page;
            this.listId = listId;
        }

        // Bits of mask mark the arguments that take their default value.
        public List(int page, int listId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : page, listId);
        }

        // Bits of mask mark the arguments that keep the value of the given instance.
        public static List copy$default(List list, int page, int listId, int mask, Object obj) {
            // Bits: 1 page, 2 listId, each taken from list when set.
            if ((mask & 1) != 0) {
                page = list.getPage();
            }
            if ((mask & 2) != 0) {
                listId = list.listId;
            }
            return list.copy(page, listId);
        }

        public final List copy(int page, int listId) {
            return new List(page, listId);
        }

        @Override
        public int describeContents() {
            return DefaultImpls.describeContents(this);
        }

        /**
         * Returns true only for another List with an equal page and an equal listId, both compared
         * as ints.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (getPage() == list.getPage() && this.listId == list.listId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int getListId() {
            return this.listId;
        }

        /**
         * Example: page 2 and listId 5 give 2 * 31 + 5 = 67; listId is the last field, so there is
         * no trailing multiply.
         */
        @Override
        public int hashCode() {
            return (getPage() * 31) + this.listId;
        }

        /**
         * Mask 2 keeps listId from this instance, so the 0 passed here never replaces the list id.
         */
        @Override
        public List withPage(int page) {
            return copy$default(this, page, 0, 2, null);
        }

        @Override
        public String toString() {
            return "List(page=" + getPage() + ", listId=" + this.listId + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            DefaultImpls.writeToParcel(this, parcel, flags);
        }

        @Override
        public int getPage() {
            return this.page;
        }

        /**
         * Has no members; one instance is created with a null marker when List is loaded.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}

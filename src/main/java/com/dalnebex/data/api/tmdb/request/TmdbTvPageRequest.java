/*
 * Models the paged TV-show requests sent to TMDB under the CreditsPageRequest contract. A shared
 * base fixes the page size at 20, and four nested immutable variants carry the parameters for
 * discovering, searching, similar shows and recommendations. Each variant keeps its page and
 * filters in final fields, and withPage builds a copy that differs only in the page, so paging
 * code can step through results from one starting request. Variants compare, hash and print by
 * every field, page first, so each page of a query is a distinct value. All four write themselves
 * to an Android Parcel and are restored through a CREATOR taken from their PaperParcel companion
 * class during static initialization.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;

import com.dalnebex.domain.model.Show;
import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.entities.TmdbDate;
import com.dravonex.tmdb2.enumerations.SortBy;

import app.core.paging.fetch.CreditsPageRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Variants reach the private no-argument constructor only through the marker constructor below,
 * and each passes null for the marker.
 */
public abstract class TmdbTvPageRequest implements CreditsPageRequest<Show> {

    /**
     * This field is set to 20 for every instance. The variants leave it out of equals, hashCode
     * and toString.
     */
    private final transient int pageSize = 20;

    private TmdbTvPageRequest() {
    }

    // Entry point used by the nested request types.
    public TmdbTvPageRequest(DefaultConstructorMarker marker) {
        // The marker is not read.
        this();
    }

    @Override
    public int getPageSize() {
        // None of the four variants overrides this, so each reports 20 items per page whatever
        // filters it carries.
        return pageSize;
    }

    /**
     * A REQUEST TO BROWSE THE TMDB TV CATALOGUE WITH CERTAIN SORTING OPTIONS AND FILTERS.
     */
    @PaperParcel
    public static final class Discover extends TmdbTvPageRequest implements PaperParcelable {

        @Override
        public int getPage() {
            return page;
        }

        public final String getLanguage() {
            return language;
        }

        public final SortBy getSortBy() {
            return sortBy;
        }

        public final TmdbDate getAirDateGte() {
            return airDateGte;
        }

        public final TmdbDate getAirDateLte() {
            return airDateLte;
        }

        public final TmdbDate getFirstAirDateGte() {
            return firstAirDateGte;
        }

        public final TmdbDate getFirstAirDateLte() {
            return firstAirDateLte;
        }

        public final Integer getFirstAirDateYear() {
            return firstAirDateYear;
        }

        public final String getTimezone() {
            return timezone;
        }

        public final Float getVoteAverageGte() {
            return voteAverageGte;
        }

        public final Integer getVoteCountGte() {
            return voteCountGte;
        }

        public final DiscoverFilter getWithGenres() {
            return withGenres;
        }

        public final DiscoverFilter getWithNetworks() {
            return withNetworks;
        }

        public final DiscoverFilter getWithoutGenres() {
            return withoutGenres;
        }

        public final Integer getWithRuntimeGte() {
            return withRuntimeGte;
        }

        public final Integer getWithRuntimeLte() {
            return withRuntimeLte;
        }

        public final Boolean getIncludeNullFirstAirDates() {
            return includeNullFirstAirDates;
        }

        public final String getWithOriginalLanguage() {
            return withOriginalLanguage;
        }

        /**
         * Every filter below is nullable. The primary constructor neither checks nor normalises
         * any of them, and page accepts any int.
         */
        private final int page;
        private final String language;
        private final SortBy sortBy;
        private final TmdbDate airDateGte;
        private final TmdbDate airDateLte;
        private final TmdbDate firstAirDateGte;
        private final TmdbDate firstAirDateLte;
        private final Integer firstAirDateYear;
        private final String timezone;
        private final Float voteAverageGte;
        private final Integer voteCountGte;
        private final DiscoverFilter withGenres;
        private final DiscoverFilter withNetworks;
        private final DiscoverFilter withoutGenres;
        private final Integer withRuntimeGte;
        private final Integer withRuntimeLte;
        private final Boolean includeNullFirstAirDates;
        private final String withOriginalLanguage;

        /**
         * Builds the all-default request: page 1 with every filter null.
         */
        public Discover() {
            // 262143 is 0x3FFFF, the low 18 bits set, one bit per parameter. The masked
            // constructor therefore drops the 0 and every null passed here and substitutes page 1
            // and null filters.
            this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
        }

        public Discover(int page, String language, SortBy sortBy, TmdbDate airDateGte, TmdbDate airDateLte, TmdbDate firstAirDateGte, TmdbDate firstAirDateLte, Integer firstAirDateYear, String timezone, Float voteAverageGte, Integer voteCountGte, DiscoverFilter withGenres, DiscoverFilter withNetworks, DiscoverFilter withoutGenres, Integer withRuntimeGte, Integer withRuntimeLte, Boolean includeNullFirstAirDates, String withOriginalLanguage) {
            super(null);
            this.page = page;
            this.language = language;
            this.sortBy = sortBy;
            this.airDateGte = airDateGte;
            this.airDateLte = airDateLte;
            this.firstAirDateGte = firstAirDateGte;
            this.firstAirDateLte = firstAirDateLte;
            this.firstAirDateYear = firstAirDateYear;
            this.timezone = timezone;
            this.voteAverageGte = voteAverageGte;
            this.voteCountGte = voteCountGte;
            this.withGenres = withGenres;
            this.withNetworks = withNetworks;
            this.withoutGenres = withoutGenres;
            this.withRuntimeGte = withRuntimeGte;
            this.withRuntimeLte = withRuntimeLte;
            this.includeNullFirstAirDates = includeNullFirstAirDates;
            this.withOriginalLanguage = withOriginalLanguage;
        }

        // Each bit set in mask replaces the matching argument with its default (page 1, otherwise null).
        public Discover(int page, String language, SortBy sortBy, TmdbDate airDateGte, TmdbDate airDateLte,
                TmdbDate firstAirDateGte, TmdbDate firstAirDateLte, Integer firstAirDateYear, String timezone,
                Float voteAverageGte, Integer voteCountGte, DiscoverFilter withGenres, DiscoverFilter withNetworks,
                DiscoverFilter withoutGenres, Integer withRuntimeGte, Integer withRuntimeLte,
                Boolean includeNullFirstAirDates, String withOriginalLanguage, int mask,
                DefaultConstructorMarker marker) {
            // Bit n of mask matches the nth parameter, counting from 0: bit 0 (value 1) is page
            // and bit 17 (0x20000) is withOriginalLanguage. Example: mask 0x3 turns page into 1
            // and language into null, while sortBy and the rest pass through unchanged. The marker
            // is never read.
            this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? null : language, (mask & 4) != 0 ? null : sortBy,
                    (mask & 8) != 0 ? null : airDateGte, (mask & 0x10) != 0 ? null : airDateLte,
                    (mask & 0x20) != 0 ? null : firstAirDateGte, (mask & 0x40) != 0 ? null : firstAirDateLte,
                    (mask & 0x80) != 0 ? null : firstAirDateYear, (mask & 0x100) != 0 ? null : timezone,
                    (mask & 0x200) != 0 ? null : voteAverageGte, (mask & 0x400) != 0 ? null : voteCountGte,
                    (mask & 0x800) != 0 ? null : withGenres, (mask & 0x1000) != 0 ? null : withNetworks,
                    (mask & 0x2000) != 0 ? null : withoutGenres, (mask & 0x4000) != 0 ? null : withRuntimeGte,
                    (mask & 0x8000) != 0 ? null : withRuntimeLte, (mask & 0x10000) != 0 ? null : includeNullFirstAirDates,
                    (mask & 0x20000) != 0 ? null : withOriginalLanguage);
        }

        // Each bit set in mask keeps the original request's value instead of the given argument.
        public static Discover copy$default(Discover discover, int page, String language, SortBy sortBy,
                TmdbDate airDateGte, TmdbDate airDateLte, TmdbDate firstAirDateGte, TmdbDate firstAirDateLte,
                Integer firstAirDateYear, String timezone, Float voteAverageGte, Integer voteCountGte,
                DiscoverFilter withGenres, DiscoverFilter withNetworks, DiscoverFilter withoutGenres,
                Integer withRuntimeGte, Integer withRuntimeLte, Boolean includeNullFirstAirDates,
                String withOriginalLanguage, int mask, Object ignored) {
            // Bits map to parameters as in the masked constructor. Example: mask 0x20000 with a
            // null withOriginalLanguage copies the other 17 arguments but keeps this request's own
            // original-language value. The last argument is not read.
            return discover.copy((mask & 1) != 0 ? discover.getPage() : page,
                    (mask & 2) != 0 ? discover.language : language,
                    (mask & 4) != 0 ? discover.sortBy : sortBy, (mask & 8) != 0 ? discover.airDateGte : airDateGte,
                    (mask & 0x10) != 0 ? discover.airDateLte : airDateLte,
                    (mask & 0x20) != 0 ? discover.firstAirDateGte : firstAirDateGte,
                    (mask & 0x40) != 0 ? discover.firstAirDateLte : firstAirDateLte,
                    (mask & 0x80) != 0 ? discover.firstAirDateYear : firstAirDateYear,
                    (mask & 0x100) != 0 ? discover.timezone : timezone,
                    (mask & 0x200) != 0 ? discover.voteAverageGte : voteAverageGte,
                    (mask & 0x400) != 0 ? discover.voteCountGte : voteCountGte,
                    (mask & 0x800) != 0 ? discover.withGenres : withGenres,
                    (mask & 0x1000) != 0 ? discover.withNetworks : withNetworks,
                    (mask & 0x2000) != 0 ? discover.withoutGenres : withoutGenres,
                    (mask & 0x4000) != 0 ? discover.withRuntimeGte : withRuntimeGte,
                    (mask & 0x8000) != 0 ? discover.withRuntimeLte : withRuntimeLte,
                    (mask & 0x10000) != 0 ? discover.includeNullFirstAirDates : includeNullFirstAirDates,
                    (mask & 0x20000) != 0 ? discover.withOriginalLanguage : withOriginalLanguage);
        }

        public final Discover copy(int page, String language, SortBy sortBy, TmdbDate airDateGte,
                TmdbDate airDateLte, TmdbDate firstAirDateGte, TmdbDate firstAirDateLte, Integer firstAirDateYear,
                String timezone, Float voteAverageGte, Integer voteCountGte, DiscoverFilter withGenres,
                DiscoverFilter withNetworks, DiscoverFilter withoutGenres, Integer withRuntimeGte,
                Integer withRuntimeLte, Boolean includeNullFirstAirDates, String withOriginalLanguage) {
            // Returns a new instance and leaves the receiver unchanged. Values go through the
            // primary constructor without checks.
            return new Discover(page, language, sortBy, airDateGte, airDateLte, firstAirDateGte, firstAirDateLte,
                    firstAirDateYear, timezone, voteAverageGte, voteCountGte, withGenres, withNetworks, withoutGenres,
                    withRuntimeGte, withRuntimeLte, includeNullFirstAirDates, withOriginalLanguage);
        }

        @Override
        public Discover withPage(int page) {
            // 262142 is 0x3FFFE, every bit but bit 0, so all 17 filters come from this request and
            // only page takes the argument; the nulls passed here are ignored. Example: a page-1
            // request with a genre filter, asked for page 2, yields the same filter on page 2,
            // equal to the original in all but page.
            return copy$default(this, page, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, 262142, null);
        }

        public static final class ConstructorTag {
            private ConstructorTag() {
            }

            public ConstructorTag(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Android rebuilds Discover instances from a Parcel through this. It is set once, in the
         * static initializer.
         */
        public static final Discover.Creator<Discover> CREATOR;

        @Override
        public int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The field layout written here comes from PaperParcel's adapter for Discover, and
            // CREATOR reads it back in the same form.
            PaperParcelable.DefaultImpls.writeToParcel(this, parcel, flags);
        }

        static {
            new ConstructorTag(null);
            Discover.Creator<Discover> creator$iv = PaperParcelTmdbTvPageRequest_Discover.CREATOR;
            // A null creator throws here and fails class initialization of Discover.
            Intrinsics.checkExpressionValueIsNotNull(creator$iv, "PaperParcelTmdbTvPageRequest_Discover.CREATOR");
            CREATOR = creator$iv;
        }

        @Override
        public boolean equals(Object o) {
            // Identity returns true at once. Any object that is not a Discover, including null,
            // gives false.
            if (this != o) {
                if (o instanceof Discover) {
                    Discover discover = (Discover) o;
                    // Page is compared first as an int. Then each of the 17 nullable fields goes
                    // through null-safe equality, and the first mismatch returns false; two fields
                    // that are both null count as equal.
                    if (getPage() == discover.getPage()) {
                        if (!Intrinsics.areEqual(language, discover.language)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(sortBy, discover.sortBy)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(airDateGte, discover.airDateGte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(airDateLte, discover.airDateLte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(firstAirDateGte, discover.firstAirDateGte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(firstAirDateLte, discover.firstAirDateLte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(firstAirDateYear, discover.firstAirDateYear)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(timezone, discover.timezone)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(voteAverageGte, discover.voteAverageGte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(voteCountGte, discover.voteCountGte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(withGenres, discover.withGenres)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(withNetworks, discover.withNetworks)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(withoutGenres, discover.withoutGenres)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(withRuntimeGte, discover.withRuntimeGte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(withRuntimeLte, discover.withRuntimeLte)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(includeNullFirstAirDates, discover.includeNullFirstAirDates)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(withOriginalLanguage, discover.withOriginalLanguage)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from the page and folds in each field with factor 31, a null field adding 0.
            // Int overflow simply wraps, and the result stays consistent with equals because the
            // same 18 values feed both.
            int hash = getPage();

            final String languageValue = language;
            // Example: for the default request, page 1 starts the hash at 1, and each of the 17
            // null fields multiplies by 31 and adds 0. The result is 31 to the 17th power, wrapped
            // to 32 bits.
            hash = hash * 31 + (languageValue != null ? languageValue.hashCode() : 0);

            final SortBy sortByValue = sortBy;
            hash = hash * 31 + (sortByValue != null ? sortByValue.hashCode() : 0);

            final TmdbDate airDateGteValue = airDateGte;
            hash = hash * 31 + (airDateGteValue != null ? airDateGteValue.hashCode() : 0);

            final TmdbDate airDateLteValue = airDateLte;
            hash = hash * 31 + (airDateLteValue != null ? airDateLteValue.hashCode() : 0);

            final TmdbDate firstAirDateGteValue = firstAirDateGte;
            hash = hash * 31 + (firstAirDateGteValue != null ? firstAirDateGteValue.hashCode() : 0);

            final TmdbDate firstAirDateLteValue = firstAirDateLte;
            hash = hash * 31 + (firstAirDateLteValue != null ? firstAirDateLteValue.hashCode() : 0);

            final Integer firstAirDateYearValue = firstAirDateYear;
            hash = hash * 31 + (firstAirDateYearValue != null ? firstAirDateYearValue.hashCode() : 0);

            final String timezoneValue = timezone;
            hash = hash * 31 + (timezoneValue != null ? timezoneValue.hashCode() : 0);

            final Float voteAverageGteValue = voteAverageGte;
            hash = hash * 31 + (voteAverageGteValue != null ? voteAverageGteValue.hashCode() : 0);

            final Integer voteCountGteValue = voteCountGte;
            hash = hash * 31 + (voteCountGteValue != null ? voteCountGteValue.hashCode() : 0);

            final DiscoverFilter withGenresValue = withGenres;
            hash = hash * 31 + (withGenresValue != null ? withGenresValue.hashCode() : 0);

            final DiscoverFilter withNetworksValue = withNetworks;
            hash = hash * 31 + (withNetworksValue != null ? withNetworksValue.hashCode() : 0);

            final DiscoverFilter withoutGenresValue = withoutGenres;
            hash = hash * 31 + (withoutGenresValue != null ? withoutGenresValue.hashCode() : 0);

            final Integer withRuntimeGteValue = withRuntimeGte;
            hash = hash * 31 + (withRuntimeGteValue != null ? withRuntimeGteValue.hashCode() : 0);

            final Integer withRuntimeLteValue = withRuntimeLte;
            hash = hash * 31 + (withRuntimeLteValue != null ? withRuntimeLteValue.hashCode() : 0);

            final Boolean includeNullValue = includeNullFirstAirDates;
            hash = hash * 31 + (includeNullValue != null ? includeNullValue.hashCode() : 0);

            final String withOriginalLanguageValue = withOriginalLanguage;
            hash = hash * 31 + (withOriginalLanguageValue != null ? withOriginalLanguageValue.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            // Lists all 18 fields in declaration order; a null field prints as the text null.
            return "Discover(" +
                    "page=" + getPage() +
                    ", language=" + language +
                    ", sortBy=" + sortBy +
                    ", airDateGte=" + airDateGte +
                    ", airDateLte=" + airDateLte +
                    ", firstAirDateGte=" + firstAirDateGte +
                    ", firstAirDateLte=" + firstAirDateLte +
                    ", firstAirDateYear=" + firstAirDateYear +
                    ", timezone=" + timezone +
                    ", voteAverageGte=" + voteAverageGte +
                    ", voteCountGte=" + voteCountGte +
                    ", withGenres=" + withGenres +
                    ", withNetworks=" + withNetworks +
                    ", withoutGenres=" + withoutGenres +
                    ", withRuntimeGte=" + withRuntimeGte +
                    ", withRuntimeLte=" + withRuntimeLte +
                    ", includeNullFirstAirDates=" + includeNullFirstAirDates +
                    ", withOriginalLanguage=" + withOriginalLanguage +
                    ')';
        }
    }

    /**
     * A REQUEST TO SEARCH FOR TV SHOWS MATCHING SOME TEXT QUERY.
     */
    @PaperParcel
    public static final class Search extends TmdbTvPageRequest implements PaperParcelable {

        @Override
        public int getPage() {
            return page;
        }

        public final String getQuery() {
            return query;
        }

        public final String getLanguage() {
            return language;
        }

        public final Integer getFirstAirDateYear() {
            return firstAirDateYear;
        }

        private final int page;
        private final String query;
        private final String language;
        private final Integer firstAirDateYear;

        /**
         * Search is the only variant with a required field: query is checked before any field is
         * set.
         */
        public Search(int page, String query, String language, Integer firstAirDateYear) {
            super(null);
            // Throws if query is null, so no constructed Search holds a null query.
            Intrinsics.checkParameterIsNotNull(query, "query");
            this.page = page;
            this.query = query;
            this.language = language;
            this.firstAirDateYear = firstAirDateYear;
        }

        // Each bit set in mask replaces the matching argument with its default (page 1, otherwise null).
        public Search(int page, String query, String language, Integer firstAirDateYear, int mask,
                DefaultConstructorMarker marker) {
            // Only bits 0, 2 and 3 are read: page becomes 1, and language or firstAirDateYear
            // become null. Bit 1 is ignored, so query passes through as given and still meets the
            // null check in the primary constructor. The marker is not read.
            this((mask & 1) != 0 ? 1 : page, query, (mask & 4) != 0 ? null : language,
                    (mask & 8) != 0 ? null : firstAirDateYear);
        }

        // Each bit set in mask keeps the original request's value instead of the given argument.
        public static Search copy$default(Search search, int page, String query, String language,
                Integer firstAirDateYear, int mask, Object ignored) {
            // Bit 0 keeps page, bit 1 query, bit 2 language and bit 3 firstAirDateYear from the
            // original. The last argument is not read.
            return search.copy((mask & 1) != 0 ? search.getPage() : page, (mask & 2) != 0 ? search.query : query,
                    (mask & 4) != 0 ? search.language : language,
                    (mask & 8) != 0 ? search.firstAirDateYear : firstAirDateYear);
        }

        public final Search copy(int page, String query, String language, Integer firstAirDateYear) {
            // Rejects a null query here, and again in the constructor it calls.
            Intrinsics.checkParameterIsNotNull(query, "query");
            return new Search(page, query, language, firstAirDateYear);
        }

        @Override
        public Search withPage(int page) {
            // 14 sets bits 1, 2 and 3, so query, language and year come from this request and only
            // page changes. Because this.query is non-null, the null passed in never reaches
            // copy's check.
            return copy$default(this, page, null, null, null, 14, null);
        }

        public static final class ConstructorTag {
            private ConstructorTag() {
            }

            public ConstructorTag(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final Search.Creator<Search> CREATOR;

        @Override
        public int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            PaperParcelable.DefaultImpls.writeToParcel(this, parcel, flags);
        }

        static {
            new ConstructorTag(null);
            Search.Creator<Search> creator$iv = PaperParcelTmdbTvPageRequest_Search.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator$iv, "PaperParcelTmdbTvPageRequest_Search.CREATOR");
            CREATOR = creator$iv;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Search) {
                    Search search = (Search) o;
                    // Compares page first, then query, language and year by null-safe equality.
                    // The query cannot be null on either side, since both objects passed the
                    // constructor check.
                    if (getPage() == search.getPage()) {
                        if (!Intrinsics.areEqual(query, search.query)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(language, search.language)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(firstAirDateYear, search.firstAirDateYear)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: page 1, query a, other fields null gives 1*31+97 = 128, then 128*31 = 3968,
            // then 3968*31 = 123008.
            int hash = getPage();

            final String queryValue = query;
            hash = hash * 31 + (queryValue != null ? queryValue.hashCode() : 0);

            final String languageValue = language;
            hash = hash * 31 + (languageValue != null ? languageValue.hashCode() : 0);

            final Integer firstAirDateYearValue = firstAirDateYear;
            hash = hash * 31 + (firstAirDateYearValue != null ? firstAirDateYearValue.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            return "Search(" +
                    "page=" + getPage() +
                    ", query=" + query +
                    ", language=" + language +
                    ", firstAirDateYear=" + firstAirDateYear +
                    ')';
        }
    }

    /**
     * A REQUEST TO GET A TMDB TV FEED OF SIMILAR SHOWS TO THE SPECIFIED TV SHOW.
     */
    @PaperParcel
    public static final class Similar extends TmdbTvPageRequest implements PaperParcelable {

        @Override
        public int getPage() {
            return page;
        }

        public final int getTmdbId() {
            return tmdbId;
        }

        public final String getLanguage() {
            return language;
        }

        private final int page;
        private final int tmdbId;
        private final String language;

        /**
         * Neither page nor tmdbId is validated, and language may be null.
         */
        public Similar(int page, int tmdbId, String language) {
            super(null);
            this.page = page;
            this.tmdbId = tmdbId;
            this.language = language;
        }

        // Each bit set in mask keeps the original request's value instead of the given argument.
        public static Similar copy$default(Similar similar, int page, int tmdbId, String language, int mask,
                Object ignored) {
            // Bit 0 keeps page, bit 1 tmdbId and bit 2 language from the original. The last
            // argument is not read.
            return similar.copy((mask & 1) != 0 ? similar.getPage() : page, (mask & 2) != 0 ? similar.tmdbId : tmdbId,
                    (mask & 4) != 0 ? similar.language : language);
        }

        public final Similar copy(int page, int tmdbId, String language) {
            return new Similar(page, tmdbId, language);
        }

        @Override
        public Similar withPage(int page) {
            // 6 sets bits 1 and 2, so the 0 and null passed for tmdbId and language are dropped in
            // favour of this request's own values. Only page changes.
            return copy$default(this, page, 0, null, 6, null);
        }

        public static final class ConstructorTag {
            private ConstructorTag() {
            }

            public ConstructorTag(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final Similar.Creator<Similar> CREATOR;

        @Override
        public int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            PaperParcelable.DefaultImpls.writeToParcel(this, parcel, flags);
        }

        static {
            new ConstructorTag(null);
            Similar.Creator<Similar> creator$iv = PaperParcelTmdbTvPageRequest_Similar.CREATOR;
            Intrinsics.checkExpressionValueIsNotNull(creator$iv, "PaperParcelTmdbTvPageRequest_Similar.CREATOR");
            CREATOR = creator$iv;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Similar) {
                    Similar similar = (Similar) o;
                    if (getPage() == similar.getPage()) {
                        // Two int comparisons come before the null-safe language check. A page
                        // mismatch returns false before tmdbId is looked at.
                        if (tmdbId == similar.tmdbId) {
                            if (!Intrinsics.areEqual(language, similar.language)) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: page 2, tmdbId 10 and a null language give 2*31+10 = 72, then 72*31+0 =
            // 2232.
            int hash = getPage();
            hash = hash * 31 + tmdbId;

            final String languageValue = language;
            hash = hash * 31 + (languageValue != null ? languageValue.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            return "Similar(" +
                    "page=" + getPage() +
                    ", tmdbId=" + tmdbId +
                    ", language=" + language +
                    ')';
        }
    }

    /**
     * A REQUEST TO GET A TMDB TV FEED OF RECOMMENDED SHOWS TO THE SPECIFIED TV SHOW.
     */
    @PaperParcel
    public static final class Recommendations extends TmdbTvPageRequest implements PaperParcelable {

        @Override
        public int getPage() {
            return page;
        }

        public final int getTmdbId() {
            return tmdbId;
        }

        public final String getLanguage() {
            return language;
        }

        private final int page;
        private final int tmdbId;
        private final String language;

        public Recommendations(int page, int tmdbId, String language) {
            super(null);
            this.page = page;
            this.tmdbId = tmdbId;
            this.language = language;
        }

        // Each bit set in mask replaces the matching argument with its default (page 1, otherwise null).
        public Recommendations(int page, int tmdbId, String language, int mask, DefaultConstructorMarker marker) {
            // Reads only bits 0 and 2: page becomes 1 and language becomes null. tmdbId, an int,
            // always passes through. The marker is not read.
            this((mask & 1) != 0 ? 1 : page, tmdbId, (mask & 4) != 0 ? null : language);
        }

        // Each bit set in mask keeps the original request's value instead of the given argument.
        public static Recommendations copy$default(Recommendations recommendations, int page, int tmdbId,
                String language, int mask, Object ignored) {
            // Bit 0 keeps page, bit 1 tmdbId and bit 2 language from the original. The last
            // argument is not read.
            return recommendations.copy((mask & 1) != 0 ? recommendations.getPage() : page,
                    (mask & 2) != 0 ? recommendations.tmdbId : tmdbId,
                    (mask & 4) != 0 ? recommendations.language : language);
        }

        public final Recommendations copy(int page, int tmdbId, String language) {
            return new Recommendations(page, tmdbId, language);
        }

        @Override
        public Recommendations withPage(int page) {
            // Uses the same mask 6 as Similar: tmdbId and language come from this request, and the
            // 0 and null passed here are ignored. Only page takes the argument.
            return copy$default(this, page, 0, null, 6, null);
        }

        public static final class ConstructorTag {
            private ConstructorTag() {
            }

            public ConstructorTag(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final Recommendations.Creator<Recommendations> CREATOR;

        @Override
        public int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            PaperParcelable.DefaultImpls.writeToParcel(this, parcel, flags);
        }

        static {
            new ConstructorTag(null);
            Recommendations.Creator<Recommendations> creator$iv = PaperParcelTmdbTvPageRequest_Recommendations.CREATOR;
            // A null creator throws here and aborts class initialization of Recommendations.
            Intrinsics.checkExpressionValueIsNotNull(creator$iv, "PaperParcelTmdbTvPageReq\u2026t_Recommendations.CREATOR");
            CREATOR = creator$iv;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // A Similar with the same page, id and language is not equal to this, because the
                // type test fails first.
                if (o instanceof Recommendations) {
                    Recommendations recommendations = (Recommendations) o;
                    if (getPage() == recommendations.getPage()) {
                        if (tmdbId == recommendations.tmdbId) {
                            if (!Intrinsics.areEqual(language, recommendations.language)) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same formula as Similar, so a Similar and a Recommendations with equal
            // fields share a hash while equals still keeps them apart.
            int hash = getPage();
            hash = hash * 31 + tmdbId;

            final String languageValue = language;
            hash = hash * 31 + (languageValue != null ? languageValue.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            return "Recommendations(" +
                    "page=" + getPage() +
                    ", tmdbId=" + tmdbId +
                    ", language=" + language +
                    ')';
        }
    }
}

/*
 * Models paged celebrity queries as a sealed-style base with two parcelable variants, Popular and
 * Search, which both report a page size of 20. Each variant stores its query values, and withPage
 * produces the next request through copyWithDefaults, whose mask keeps every field except the
 * page. The bit-mask constructors supply defaults, such as page 1, for the arguments a mask marks
 * as omitted. Parcelling goes through PaperParcelable's default implementation, with each
 * variant's CREATOR taken from its PaperParcel class.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.Celebrity;

import app.core.paging.fetch.CreditsPageRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Aggregated query params for getting celebs.
 */
public abstract class TmdbCelebPageRequest implements CreditsPageRequest<Celebrity> {
    /**
     * The same fixed value, 20, for both variants. It is not a constructor argument and is not
     * compared in equals.
     */
    private final transient int pageSize = 20;

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Private, so the nested Popular and Search classes reach it through super(); the marker
     * constructor exposes it publicly.
     */
    private TmdbCelebPageRequest() {
        super();
    }

    public TmdbCelebPageRequest(DefaultConstructorMarker marker) {
        this();
    }

    @PaperParcel
    public static final class Popular extends TmdbCelebPageRequest implements PaperParcelable {
        /**
         * Assigned in the static block from PaperParcelTmdbCelebPageRequest_Popular.
         */
        public static final Parcelable.Creator<Popular> CREATOR;
        private final int page;
        private final String language;
        private final Boolean includeAdult;

        static {
            new Companion(null);
            CREATOR = PaperParcelTmdbCelebPageRequest_Popular.CREATOR;
        }

        @Override
        public Popular withPage(int localPage) {
            // The mask 0b110 keeps this request's language and adult flag and takes only the new
            // page. The null placeholders are never used.
            return Popular.copyWithDefaults(this, localPage, null, null, 0b110, null);
        }

        @Override
        public int getPage() {
            return page;
        }

        public final String getLanguage() {
            return language;
        }

        public final Boolean getIncludeAdult() {
            return includeAdult;
        }

        public Popular(
                final int page,
                final String language,
                final Boolean includeAdult
        ) {
            super();
            this.page = page;
            this.language = language;
            this.includeAdult = includeAdult;
        }

        /**
         * Passes mask 7, which sets all three default bits, so the result is page 1 with a null
         * language and a null adult flag.
         */
        public Popular() {
            this(0, null, null, 7, null);
        }

        public static Popular copyWithDefaults(
                final Popular receiver,
                final int page,
                final String language,
                final Boolean includeAdult,
                final int defaultMask,
                final Object defaultConstructorMarker
        ) {
            // Bit 1 keeps the page, bit 2 keeps the language and bit 4 keeps includeAdult from the
            // receiver; clear bits take the arguments.
            return receiver.copy(
                    ((defaultMask & 1) != 0) ? receiver.getPage() : page,
                    ((defaultMask & 2) != 0) ? receiver.getLanguage() : language,
                    ((defaultMask & 4) != 0) ? receiver.getIncludeAdult() : includeAdult
            );
        }

        public final Popular copy(
                int page,
                String language,
                Boolean includeAdult
        ) {
            return new Popular(page, language, includeAdult);
        }

        @Override
        public final int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Popular) {
                    if (getPage() == ((Popular) obj).getPage()) {
                        if (Intrinsics.areEqual(getLanguage(), ((Popular) obj).getLanguage())) {
                            if (Intrinsics.areEqual(getIncludeAdult(),
                                    ((Popular) obj).getIncludeAdult())) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null fields add 0. Example: page 1 with a null language and a null flag gives
            // (1*31+0)*31+0 = 961.
            int page = getPage();
            String language = getLanguage();
            int adultHash = 0;
            int withLanguage = ((page * 31) + (language != null ? language.hashCode() : 0)) * 31;
            Boolean includeAdult = getIncludeAdult();
            if (includeAdult != null) {
                adultHash = includeAdult.hashCode();
            }

            return withLanguage + adultHash;
        }

        @Override
        public String toString() {
            return "Popular(page=" + getPage() + ", language=" + getLanguage() + ", includeAdult=" + getIncludeAdult() + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
        }

        // Fills in the defaults (page 1, no language, no adult flag) selected by the mask bits.
        public Popular(
                int page,
                String language,
                Boolean includeAdult,
                int defaultMask,
                DefaultConstructorMarker marker
        ) {
            // Example: a mask of 2 with page 4 and language "en" keeps page 4 but drops the
            // language to null.
            this((defaultMask & 1) != 0 ? 1 : page, (defaultMask & 2) != 0 ? null : language,
                    (defaultMask & 4) != 0 ? null : includeAdult);
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    @PaperParcel
    public static final class Search extends TmdbCelebPageRequest implements PaperParcelable {
        /**
         * Assigned in the static block from PaperParcelTmdbCelebPageRequest_Search.
         */
        public static final Parcelable.Creator<Search> CREATOR;
        private final int page;
        private final String query;
        private final String language;
        private final Boolean includeAdult;

        static {
            new Companion(null);
            CREATOR = PaperParcelTmdbCelebPageRequest_Search.CREATOR;
        }

        @Override
        public Search withPage(int localPage) {
            // The mask 0b1110 keeps the query, language and adult flag, so only the page changes,
            // for example going from page 1 to page 2 of the same search.
            return Search.copyWithDefaults(this, localPage, null, null, null, 0b1110, null);
        }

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

        public final Boolean getIncludeAdult() {
            return includeAdult;
        }

        public Search(
                final int page,
                final String query,
                final String language,
                final Boolean includeAdult
        ) {
            super();
            this.page = page;
            this.query = query;
            this.language = language;
            this.includeAdult = includeAdult;
        }

        // Fills in the defaults (page 1, no language, no adult flag) selected by the mask bits.
        public Search(
                int page,
                String query,
                String language,
                Boolean includeAdult,
                int defaultMask,
                DefaultConstructorMarker marker
        ) {
            // Only the bits with values 1, 4 and 8 are read here, so the query is always taken as
            // passed.
            this((defaultMask & 1) != 0 ? 1 : page, query, (defaultMask & 4) != 0 ? null : language,
                    (defaultMask & 8) != 0 ? null : includeAdult);
        }

        public static Search copyWithDefaults(
                final Search instance,
                final int page,
                final String query,
                final String language,
                final Boolean includeAdult,
                final int defaultMask,
                final Object defaultConstructorMarker
        ) {
            // Bit 1 keeps the page, bit 2 the query, bit 4 the language and bit 8 includeAdult;
            // clear bits take the passed arguments.
            return instance.copy(
                    ((defaultMask & 1) != 0) ? instance.getPage() : page,
                    ((defaultMask & 2) != 0) ? instance.getQuery() : query,
                    ((defaultMask & 4) != 0) ? instance.getLanguage() : language,
                    ((defaultMask & 8) != 0) ? instance.getIncludeAdult() : includeAdult
            );
        }

        public final Search copy(
                int page,
                String query,
                String language,
                Boolean includeAdult
        ) {
            return new Search(page, query, language, includeAdult);
        }

        @Override
        public final int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Search) {
                    if (getPage() == ((Search) obj).getPage()) {
                        if (Intrinsics.areEqual(query, ((Search) obj).query)) {
                            if (Intrinsics.areEqual(language, ((Search) obj).language)) {
                                if (Intrinsics.areEqual(includeAdult, ((Search) obj).includeAdult)) {
                                    return true;
                                }
                            }
                        }
                    }

                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: page 2, query "a" (hash 97) and null for the rest gives
            // ((2*31+97)*31+0)*31+0 = 152799.
            int page = getPage();
            String text = query;
            int adultHash = 0;
            int withQuery = (page * 31 + (text != null ? text.hashCode() : 0)) * 31;
            text = language;
            int withLanguage = (withQuery + (text != null ? text.hashCode() : 0)) * 31;
            Boolean adult = includeAdult;
            if (adult != null) {
                adultHash = adult.hashCode();
            }

            return withLanguage + adultHash;
        }

        @Override
        public String toString() {
            // Reads the fields directly rather than through their getters; the output is the same.
            return "Search(page=" + getPage() + ", query=" + query + ", language=" + language + ", includeAdult=" + includeAdult + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}

/*
 * Models a request for a single Movie2 result under the SingleRequest contract; Details is its
 * only concrete form. Details is an immutable value holding a TMDB id and two optional language
 * strings. It compares, hashes and prints by all three fields, so two requests built from the same
 * values are interchangeable in hash-based collections. It writes itself to an Android Parcel and
 * is read back through a static CREATOR, which the static initializer takes from its PaperParcel
 * companion class.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;

import com.dalnebex.domain.model.Movie2;

import app.core.data.request.SingleRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Subclasses must go through the public marker constructor, because the no-argument constructor is
 * private.
 */
public abstract class TmdbMovieRequest implements SingleRequest<Movie2> {

    private TmdbMovieRequest() {
    }

    // Entry point used by the nested request types.
    public TmdbMovieRequest(DefaultConstructorMarker marker) {
        // The marker is never read; Details passes null for it.
        this();
    }

    /**
     * A REQUEST FOR MOVIE DETAILS BY TMDB ID.
     */
    @PaperParcel
    public static final class Details extends TmdbMovieRequest implements PaperParcelable {

        public final int getTmdbId() {
            return tmdbId;
        }

        public final String getLanguage() {
            return language;
        }

        public final String getIncludeImageLanguage() {
            return includeImageLanguage;
        }

        private final int tmdbId;
        /**
         * Both language fields accept null, and nothing checks either one.
         */
        private final String language;
        private final String includeImageLanguage;

        public Details(int tmdbId, String language, String includeImageLanguage) {
            super(null);
            this.tmdbId = tmdbId;
            this.language = language;
            this.includeImageLanguage = includeImageLanguage;
        }

        public static final class ConstructorTag {
            private ConstructorTag() {
            }

            public ConstructorTag(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Android uses this to rebuild a Details from a Parcel. It is set once, in the static
         * initializer below.
         */
        public static final Creator<Details> CREATOR;

        @Override
        public int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Throws before anything is written if dest is null.
            Intrinsics.checkParameterIsNotNull(dest, "dest");
            PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
        }

        static {
            new ConstructorTag(null);
            Creator<Details> creator$iv = PaperParcelTmdbMovieRequest_Details.CREATOR;
            // A null creator throws here and fails class initialization, so a loaded Details class
            // always has a CREATOR.
            Intrinsics.checkExpressionValueIsNotNull(creator$iv, "PaperParcelTmdbMovieRequest_Details.CREATOR");
            CREATOR = creator$iv;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Details) {
                    Details details = (Details) o;
                    // The int id is compared first. The strings then use null-safe comparison, so
                    // two null languages count as equal.
                    if (tmdbId == details.tmdbId) {
                        if (!Intrinsics.areEqual(language, details.language)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(includeImageLanguage, details.includeImageLanguage)) {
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
            // Example: id 5 with both strings null gives 5*31+0 = 155, then 155*31+0 = 4805. The
            // same three fields feed equals, so equal requests hash alike.
            int hash = tmdbId;

            final String languageValue = language;
            hash = hash * 31 + (languageValue != null ? languageValue.hashCode() : 0);

            final String includeValue = includeImageLanguage;
            hash = hash * 31 + (includeValue != null ? includeValue.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            return "Details(" +
                    "tmdbId=" + tmdbId +
                    ", language=" + language +
                    ", includeImageLanguage=" + includeImageLanguage +
                    ')';
        }
    }
}

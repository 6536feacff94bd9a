/*
 * Models a single-celebrity lookup as a base type with one parcelable variant, Details, which
 * holds a TMDB ID and an optional language. Details gets its CREATOR from
 * PaperParcelTmdbCelebRequest_Details and delegates writeToParcel and describeContents to
 * PaperParcelable's defaults. equals, hashCode and toString cover both fields.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.Celebrity;

import app.core.data.request.SingleRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Aggregated query params for getting a celeb.
 */
public abstract class TmdbCelebRequest implements SingleRequest<Celebrity> {
    /**
     * Private, so only the nested Details class reaches it directly; other code goes through the
     * marker constructor.
     */
    private TmdbCelebRequest() {
        super();
    }

    public TmdbCelebRequest(DefaultConstructorMarker marker) {
        this();
    }

    @PaperParcel
    public static final class Details extends TmdbCelebRequest implements PaperParcelable {

        public static final Parcelable.Creator<Details> CREATOR;
        private final String language;
        private final int tmdbId;

        static {
            // Assigned when Details is first loaded, before any instance can be parcelled.
            new Companion(null);
            CREATOR = PaperParcelTmdbCelebRequest_Details.CREATOR;
        }

        public final String getLanguage() {
            return language;
        }

        public final int getTmdbId() {
            return tmdbId;
        }

        /**
         * Takes the ID before the language, although the fields are declared in the opposite
         * order.
         */
        public Details(final int tmdbId, String language) {
            super();
            this.tmdbId = tmdbId;
            this.language = language;
        }

        @Override
        public final int describeContents() {
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Details) {
                    // The ID is compared as an int and the language with null-safe equality, so
                    // two requests with a null language and the same ID are equal.
                    if (tmdbId == ((Details) obj).tmdbId
                            && Intrinsics.areEqual(getLanguage(), ((Details) obj).getLanguage())) {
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
            // Example: tmdbId 5 with a null language gives 5*31+0 = 155.
            int result = tmdbId;
            String language = getLanguage();
            return result * 31 + (language != null ? language.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Details(tmdbId=" + tmdbId + ", language=" + getLanguage() + ")";
        }

        @Override
        public final void writeToParcel(
                Parcel dest,
                int flags
        ) {
            // Parcelling goes through PaperParcelable's default implementation.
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

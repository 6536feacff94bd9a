/*
 * Request types for a single TV show. The abstract base declares no state. The nested Details
 * variant carries a TMDB id and a language, parcels itself through PaperParcel's default helpers
 * and the CREATOR below, and compares, hashes and prints by those two values.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;

import com.dalnebex.domain.model.Show;

import app.core.data.request.SingleRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

public abstract class TmdbTvRequest implements SingleRequest<Show> {

    private TmdbTvRequest() {
    }

    /**
     * Subclasses pass null here to reach the private no-argument constructor.
     */
    public TmdbTvRequest(DefaultConstructorMarker marker) {
        this();
    }

    @PaperParcel
    public static final class Details extends TmdbTvRequest implements PaperParcelable {
        private final String language;

        public final int getTmdbId() {
            return tmdbId;
        }

        public final String getLanguage() {
            return language;
        }

        private final int tmdbId;

        public Details(int tmdbId, String language) {
            super(null);
            this.tmdbId = tmdbId;
            this.language = language;
        }

        static {
            new Companion(null);
        }

        public static final Creator<Details> CREATOR = PaperParcelTmdbTvRequest_Details.CREATOR;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Override
        public int describeContents() {
            // Both parcel methods delegate to PaperParcelable's default implementations rather
            // than writing fields by hand.
            return PaperParcelable.DefaultImpls.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Two requests match when the ids are equal and the languages are equal;
                // Intrinsics.areEqual counts two null languages as equal.
                return other == null || !(other instanceof Details) ? false : this.tmdbId == ((Details) other).tmdbId && Intrinsics.areEqual(this.language, ((Details) other).language);
            }
        }

        @Override
        public int hashCode() {
            // Example: id 5 with a null language hashes to 5 * 31 + 0 = 155, and id 5 with
            // language L gives 155 + L.hashCode().
            int result = this.tmdbId;
            String language = this.language;
            result = result * 31 + (language != null ? language.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Details(tmdbId=" + this.tmdbId + ", language=" + this.language + ")";
        }
    }
}

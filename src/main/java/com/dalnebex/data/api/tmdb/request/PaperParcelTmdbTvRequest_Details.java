/*
 * Converts a single TV details request to and from a Parcel. There is no page: tmdbId is written
 * first as an int, then the language string.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel reading and writing for {@link TmdbTvRequest.Details}.
 */
final class PaperParcelTmdbTvRequest_Details {

    /**
     * Reads tmdbId and then language, mirroring writeToParcel, and builds a Details request.
     */
    static final Parcelable.Creator<TmdbTvRequest.Details> CREATOR = new Parcelable.Creator<TmdbTvRequest.Details>() {
        @Override
        public TmdbTvRequest.Details createFromParcel(Parcel in) {
            int tmdbId = in.readInt();
            java.lang.String language = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            return new TmdbTvRequest.Details(tmdbId, language);
        }

        @Override
        public TmdbTvRequest.Details[] newArray(int size) {
            return new TmdbTvRequest.Details[size];
        }
    };

    private PaperParcelTmdbTvRequest_Details() {
    }

    /**
     * Keep this order in step with createFromParcel above.
     */
    static void writeToParcel(TmdbTvRequest.Details value, Parcel dest, int flags) {
        dest.writeInt(value.getTmdbId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLanguage(), dest, flags);
    }
}

/*
 * Converts a TV recommendations request to and from a Parcel. The layout is page, then tmdbId as
 * raw ints, followed by the language string, and CREATOR reads them back in exactly that order.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel reading and writing for {@link TmdbTvPageRequest.Recommendations}.
 */
final class PaperParcelTmdbTvPageRequest_Recommendations {
    /**
     * Reads the page, the ID and the language in write order and passes them straight to the
     * constructor.
     */
    static final Parcelable.Creator<TmdbTvPageRequest.Recommendations> CREATOR = new Parcelable.Creator<TmdbTvPageRequest.Recommendations>() {
        @Override
        public TmdbTvPageRequest.Recommendations createFromParcel(Parcel in) {
            int page = in.readInt();
            int tmdbId = in.readInt();
            java.lang.String language = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            return new TmdbTvPageRequest.Recommendations(page, tmdbId, language);
        }

        @Override
        public TmdbTvPageRequest.Recommendations[] newArray(int size) {
            return new TmdbTvPageRequest.Recommendations[size];
        }
    };

    private PaperParcelTmdbTvPageRequest_Recommendations() {
    }

    /**
     * Both ints are written before the string. Swapping the two int writes would still parse, but
     * it would silently exchange page and tmdbId on the reading side.
     */
    static void writeToParcel(TmdbTvPageRequest.Recommendations value, Parcel dest, int flags) {
        dest.writeInt(value.getPage());
        dest.writeInt(value.getTmdbId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLanguage(), dest, flags);
    }
}

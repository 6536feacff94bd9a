/*
 * Converts a TV similar-titles request to and from a Parcel. The layout is page, tmdbId and then
 * language, the same as for recommendations.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel reading and writing for {@link TmdbTvPageRequest.Similar}.
 */
final class PaperParcelTmdbTvPageRequest_Similar {
    /**
     * Reads the values in the order writeToParcel wrote them and builds a Similar request.
     */
    static final Parcelable.Creator<TmdbTvPageRequest.Similar> CREATOR = new Parcelable.Creator<TmdbTvPageRequest.Similar>() {
        @Override
        public TmdbTvPageRequest.Similar createFromParcel(Parcel in) {
            int page = in.readInt();
            int tmdbId = in.readInt();
            java.lang.String language = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            return new TmdbTvPageRequest.Similar(page, tmdbId, language);
        }

        @Override
        public TmdbTvPageRequest.Similar[] newArray(int size) {
            return new TmdbTvPageRequest.Similar[size];
        }
    };

    private PaperParcelTmdbTvPageRequest_Similar() {
    }

    /**
     * Page and tmdbId are plain ints with no null marker; the language follows them as a string.
     */
    static void writeToParcel(TmdbTvPageRequest.Similar value, Parcel dest, int flags) {
        dest.writeInt(value.getPage());
        dest.writeInt(value.getTmdbId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLanguage(), dest, flags);
    }
}

/*
 * Converts a TV search request to and from a Parcel. The layout is page as a raw int, then the
 * query and language strings, then the first-air-date year with a presence marker. The reading
 * order in CREATOR must mirror writeToParcel.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel reading and writing for {@link TmdbTvPageRequest.Search}.
 */
final class PaperParcelTmdbTvPageRequest_Search {
    /**
     * Rebuilds Search instances from a parcel written by writeToParcel below.
     */
    static final Parcelable.Creator<TmdbTvPageRequest.Search> CREATOR = new Parcelable.Creator<TmdbTvPageRequest.Search>() {
        @Override
        public TmdbTvPageRequest.Search createFromParcel(Parcel in) {
            int page = in.readInt();
            java.lang.String query = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            java.lang.String language = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // The year is a boxed Integer and may be null, so it uses readNullable, matching the
            // writeNullable call on the write side.
            java.lang.Integer firstAirDateYear = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);

            return new TmdbTvPageRequest.Search(page, query, language, firstAirDateYear);
        }

        @Override
        public TmdbTvPageRequest.Search[] newArray(int size) {
            return new TmdbTvPageRequest.Search[size];
        }
    };

    private PaperParcelTmdbTvPageRequest_Search() {
    }

    /**
     * The query is written before the language. Reversing either side alone would swap the two
     * strings without any error.
     */
    static void writeToParcel(TmdbTvPageRequest.Search value, Parcel dest, int flags) {
        dest.writeInt(value.getPage());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getQuery(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLanguage(), dest, flags);
        // The nullable year is written last, so it is also the last value read.
        Utils.writeNullable(value.getFirstAirDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    }
}

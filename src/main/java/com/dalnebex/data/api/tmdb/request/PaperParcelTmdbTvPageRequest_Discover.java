/*
 * Converts a TV discover request to and from an Android Parcel, field by field, using PaperParcel
 * adapters. Three shared adapters, created once when the class loads, handle the enum sort order,
 * the date bounds and the genre and network filters. The library's static adapters cover the
 * strings and the boxed numbers. writeToParcel writes the eighteen values in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence before calling the Discover
 * constructor, so the two lists must always change together.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.data.api.tmdb.request.converters.DiscoverFilterParcelAdapter;
import com.dalnebex.data.api.tmdb.request.converters.TmdbDateParcelAdapter;
import com.dravonex.tmdb2.entities.DiscoverFilter;
import com.dravonex.tmdb2.entities.TmdbDate;
import com.dravonex.tmdb2.enumerations.SortBy;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel reading and writing for {@link TmdbTvPageRequest.Discover}.
 */
final class PaperParcelTmdbTvPageRequest_Discover {
    /**
     * Used by both reading and writing, so the sort order goes through the same enum mapping in
     * each direction.
     */
    static final TypeAdapter<SortBy> sortByAdapter = new EnumAdapter<>(SortBy.class);

    /**
     * One instance serves all four date bounds, both when they are written and when they are read
     * back.
     */
    static final TypeAdapter<TmdbDate> tmdbDateAdapter = new TmdbDateParcelAdapter();

    /**
     * Shared by withGenres, withNetworks and withoutGenres, which are all DiscoverFilter values.
     */
    static final TypeAdapter<DiscoverFilter> discoverFilterAdapter = new DiscoverFilterParcelAdapter();

    /**
     * Rebuilds Discover instances from a parcel produced by writeToParcel below.
     */
    static final Parcelable.Creator<TmdbTvPageRequest.Discover> CREATOR = new Parcelable.Creator<TmdbTvPageRequest.Discover>() {
        @Override
        public TmdbTvPageRequest.Discover createFromParcel(Parcel in) {
            // A Parcel stores no field names, so reads must follow the write order exactly: page
            // is the first int, then the language string, and so on. Reading one value out of turn
            // shifts every later field onto the wrong bytes.
            int page = in.readInt();
            java.lang.String language = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Each readNullable pairs with a writeNullable on the write side, which records
            // whether a value is present before writing it. A null sort order therefore comes back
            // as null instead of being decoded from the next field's data.
            com.dravonex.tmdb2.enumerations.SortBy sortBy = Utils.readNullable(in, sortByAdapter);
            com.dravonex.tmdb2.entities.TmdbDate airDateGte = Utils.readNullable(in, tmdbDateAdapter);
            com.dravonex.tmdb2.entities.TmdbDate airDateLte = Utils.readNullable(in, tmdbDateAdapter);
            com.dravonex.tmdb2.entities.TmdbDate firstAirDateGte = Utils.readNullable(in, tmdbDateAdapter);
            com.dravonex.tmdb2.entities.TmdbDate firstAirDateLte = Utils.readNullable(in, tmdbDateAdapter);
            java.lang.Integer firstAirDateYear = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
            // Strings are read through the string adapter directly, without the presence wrapper
            // used for the other object fields, because that is how they are written.
            java.lang.String timezone = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            java.lang.Float voteAverageGte = Utils.readNullable(in, StaticAdapters.FLOAT_ADAPTER);
            java.lang.Integer voteCountGte = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
            com.dravonex.tmdb2.entities.DiscoverFilter withGenres = Utils.readNullable(in, discoverFilterAdapter);
            com.dravonex.tmdb2.entities.DiscoverFilter withNetworks = Utils.readNullable(in, discoverFilterAdapter);
            com.dravonex.tmdb2.entities.DiscoverFilter withoutGenres = Utils.readNullable(in, discoverFilterAdapter);
            java.lang.Integer withRuntimeGte = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
            java.lang.Integer withRuntimeLte = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
            java.lang.Boolean includeNullFirstAirDates = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
            java.lang.String withOriginalLanguage = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

            // The constructor arguments follow the same sequence in which the values were read.
            return new TmdbTvPageRequest.Discover(
                    page,
                    language,
                    sortBy,
                    airDateGte,
                    airDateLte,
                    firstAirDateGte,
                    firstAirDateLte,
                    firstAirDateYear,
                    timezone,
                    voteAverageGte,
                    voteCountGte,
                    withGenres,
                    withNetworks,
                    withoutGenres,
                    withRuntimeGte,
                    withRuntimeLte,
                    includeNullFirstAirDates,
                    withOriginalLanguage);
        }

        @Override
        public TmdbTvPageRequest.Discover[] newArray(int size) {
            return new TmdbTvPageRequest.Discover[size];
        }
    };

    /**
     * Private, so the class only holds static members and is never instantiated.
     */
    private PaperParcelTmdbTvPageRequest_Discover() {
    }

    /**
     * The sequence of writes here defines the parcel layout. For example, page is written as a raw
     * int, so it can never be null, while the boxed Integer year goes through writeNullable.
     */
    static void writeToParcel(TmdbTvPageRequest.Discover value, Parcel dest, int flags) {
        dest.writeInt(value.getPage());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLanguage(), dest, flags);
        Utils.writeNullable(value.getSortBy(), dest, flags, sortByAdapter);
        Utils.writeNullable(value.getAirDateGte(), dest, flags, tmdbDateAdapter);
        Utils.writeNullable(value.getAirDateLte(), dest, flags, tmdbDateAdapter);
        Utils.writeNullable(value.getFirstAirDateGte(), dest, flags, tmdbDateAdapter);
        Utils.writeNullable(value.getFirstAirDateLte(), dest, flags, tmdbDateAdapter);
        Utils.writeNullable(value.getFirstAirDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), dest, flags);
        Utils.writeNullable(value.getVoteAverageGte(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
        Utils.writeNullable(value.getVoteCountGte(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getWithGenres(), dest, flags, discoverFilterAdapter);
        Utils.writeNullable(value.getWithNetworks(), dest, flags, discoverFilterAdapter);
        Utils.writeNullable(value.getWithoutGenres(), dest, flags, discoverFilterAdapter);
        Utils.writeNullable(value.getWithRuntimeGte(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getWithRuntimeLte(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getIncludeNullFirstAirDates(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        // The original language is written last, so createFromParcel must read it last.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWithOriginalLanguage(), dest, flags);
    }
}

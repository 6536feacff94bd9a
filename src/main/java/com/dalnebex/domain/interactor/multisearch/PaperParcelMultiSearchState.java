/*
 * Reads and writes the three fields of MultiSearchState in a fixed order: the query, then the type
 * list, then the active type. createFromParcel must read in the same order that writeToParcel
 * writes, or values would be read into the wrong fields. The query uses the library's string
 * adapter, and the list adapter wraps the enum adapter for each element.
 */
package com.dalnebex.domain.interactor.multisearch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMultiSearchState {
    static final TypeAdapter<SearchType> searchTypeAdapter = new EnumAdapter<>(SearchType.class);

    /**
     * Uses searchTypeAdapter, so that field must be declared above this one: static initializers
     * run from top to bottom, and a later declaration would still be null here.
     */
    static final TypeAdapter<List<SearchType>> searchTypesAdapter = new ListAdapter<>(Utils.nullSafeClone(PaperParcelMultiSearchState.searchTypeAdapter));

    static final Parcelable.Creator<MultiSearchState> CREATOR = new Parcelable.Creator<MultiSearchState>() {
        @Override
        public MultiSearchState createFromParcel(Parcel parcel) {
            String searchQuery = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<SearchType> searchTypes = PaperParcelMultiSearchState.searchTypesAdapter.readFromParcel(parcel);
            SearchType activeSearchType = PaperParcelMultiSearchState.searchTypeAdapter.readFromParcel(parcel);
            // The constructor throws if the list or the active type comes back null, while a null
            // query is accepted.
            return new MultiSearchState(searchQuery, searchTypes, activeSearchType);
        }

        @Override
        public MultiSearchState[] newArray(int size) {
            return new MultiSearchState[size];
        }
    };

    private PaperParcelMultiSearchState() {
    }

    static void writeToParcel(MultiSearchState value, Parcel parcel, int flags) {
        // The write order must match the read order in createFromParcel above.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchQuery(), parcel, flags);
        PaperParcelMultiSearchState.searchTypesAdapter.writeToParcel(value.getSearchTypes(), parcel, flags);
        PaperParcelMultiSearchState.searchTypeAdapter.writeToParcel(value.getActiveSearchType(), parcel, flags);
    }
}

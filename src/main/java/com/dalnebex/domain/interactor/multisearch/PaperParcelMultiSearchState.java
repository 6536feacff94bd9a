package com.dalnebex.domain.interactor.multisearch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.b.e_2;
import paperparcel.b.f_2;

/**
 * The parcel layout is searchQuery, then searchTypes, then activeSearchType. Reading and writing
 * must keep this order, or fields get read from the wrong positions.
 */
final class PaperParcelMultiSearchState {
    static final paperparcel.a<SearchType> searchTypeAdapter = new paperparcel.b.a<>(SearchType.class);

    /**
     * The list adapter wraps the same SearchType adapter used for activeSearchType, so list
     * elements and the selected type are encoded alike.
     */
    static final paperparcel.a<List<SearchType>> searchTypesAdapter = new paperparcel.b.b_2<>(f_2.a(PaperParcelMultiSearchState.searchTypeAdapter));

    static final Parcelable.Creator<MultiSearchState> CREATOR = new Parcelable.Creator<MultiSearchState>() {
        @Override
        public MultiSearchState createFromParcel(Parcel parcel) {
            String searchQuery = e_2.e.a(parcel);
            List<SearchType> searchTypes = PaperParcelMultiSearchState.searchTypesAdapter.a(parcel);
            SearchType activeSearchType = PaperParcelMultiSearchState.searchTypeAdapter.a(parcel);
            // The query is read into the parcel's first slot and may come back null.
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
        e_2.e.a(value.getSearchQuery(), parcel, flags);
        PaperParcelMultiSearchState.searchTypesAdapter.a(value.getSearchTypes(), parcel, flags);
        PaperParcelMultiSearchState.searchTypeAdapter.a(value.getActiveSearchType(), parcel, flags);
    }
}

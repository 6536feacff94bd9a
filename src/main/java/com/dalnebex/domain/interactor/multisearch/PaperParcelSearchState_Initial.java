/*
 * Parcels SearchState.Initial with no data. Writing adds nothing to the parcel, and reading always
 * returns the shared INSTANCE, so a restored value is the same object as the original.
 */
package com.dalnebex.domain.interactor.multisearch;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelSearchState_Initial {
    static final Parcelable.Creator<SearchState.Initial> CREATOR = new Parcelable.Creator<SearchState.Initial>() {
        @Override
        public SearchState.Initial createFromParcel(Parcel parcel) {
            // Nothing is read from the parcel because writeToParcel below writes nothing.
            return SearchState.Initial.INSTANCE;
        }

        @Override
        public SearchState.Initial[] newArray(int size) {
            return new SearchState.Initial[size];
        }
    };

    private PaperParcelSearchState_Initial() {
    }

    static void writeToParcel(SearchState.Initial value, Parcel parcel, int flags) {
    }
}

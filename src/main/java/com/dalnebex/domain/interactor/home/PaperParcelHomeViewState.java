/*
 * Reads and writes the single activeScreen field of HomeViewState through an EnumAdapter for
 * HomeScreen. The read and the write handle the same one value in the same position in the parcel.
 */
package com.dalnebex.domain.interactor.home;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelHomeViewState {
    static final TypeAdapter<HomeScreen> homeScreenAdapter = new EnumAdapter<>(HomeScreen.class);

    static final Parcelable.Creator<HomeViewState> CREATOR = new Parcelable.Creator<HomeViewState>() {
        @Override
        public HomeViewState createFromParcel(Parcel parcel) {
            HomeScreen activeScreen = PaperParcelHomeViewState.homeScreenAdapter.readFromParcel(parcel);
            // The constructor throws if the adapter returns null, so a parcel with no screen value
            // fails here.
            return new HomeViewState(activeScreen);
        }

        @Override
        public HomeViewState[] newArray(int size) {
            return new HomeViewState[size];
        }
    };

    private PaperParcelHomeViewState() {
    }

    static void writeToParcel(HomeViewState value, Parcel parcel, int flags) {
        PaperParcelHomeViewState.homeScreenAdapter.writeToParcel(value.getActiveScreen(), parcel, flags);
    }
}

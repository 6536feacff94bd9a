/*
 * Parcels ConnectivityState as a single int, 1 for connected and 0 otherwise. On reading, only 1
 * counts as true, so any other stored value comes back as disconnected.
 */
package com.dalnebex.domain.interactor.connectivity;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelConnectivityState {
    static final Parcelable.Creator<ConnectivityState> CREATOR = new Parcelable.Creator<ConnectivityState>() {
        @Override
        public ConnectivityState createFromParcel(Parcel in) {
            boolean connected = in.readInt() == 1;
            return new ConnectivityState(connected);
        }

        @Override
        public ConnectivityState[] newArray(int size) {
            return new ConnectivityState[size];
        }
    };

    private PaperParcelConnectivityState() {
    }

    /**
     * Exactly one int is written here, matching the single readInt in createFromParcel.
     */
    static void writeToParcel(ConnectivityState value, Parcel dest, int flags) {
        dest.writeInt(value.getConnected() ? 1 : 0);
    }
}

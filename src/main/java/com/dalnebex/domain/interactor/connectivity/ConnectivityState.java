/*
 * Holds an immutable view state that records whether the device is connected. Equality and hashing
 * depend only on that flag. Parceling goes through ViewState.ViewStateHelpers, while CREATOR comes
 * from PaperParcelConnectivityState, which stores the flag as an int. The no-argument constructor
 * goes through the default-argument constructor, so a state created without arguments starts as
 * connected.
 */
package com.dalnebex.domain.interactor.connectivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.presentation.mvi.ViewState;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@PaperParcel
public final class ConnectivityState implements ViewState, PaperParcelable {
    public static final Creator<ConnectivityState> CREATOR;
    private final boolean connected;

    @Override
    public int describeContents() {
        return ViewState.ViewStateHelpers.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        ViewState.ViewStateHelpers.writeToParcel(this, dest, flags);
    }

    public String toString() {
        return "ConnectivityState(connected=" + this.connected + ")";
    }

    /**
     * Maps true to 1 and false to 0, which keeps it consistent with equals, since equals compares
     * only the flag.
     */
    public int hashCode() {
        boolean z = this.connected;
        if (z) {
            return 1;
        }
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectivityState)) {
            return false;
        }
        ConnectivityState connectivityState = (ConnectivityState) obj;
        return this.connected == connectivityState.connected;
    }

    public ConnectivityState(boolean connected) {
        this.connected = connected;
    }

    public final boolean getConnected() {
        return this.connected;
    }

    static {
        new Companion(null);
        // CREATOR is set once in the static initializer. The not-null check would abort class
        // initialization if the helper's creator were null.
        Creator<ConnectivityState> creator = PaperParcelConnectivityState.CREATOR;
        Intrinsics.checkExpressionValueIsNotNull((Object) creator, "PaperParcelConnectivityState.CREATOR");
        CREATOR = creator;
    }

    public ConnectivityState() {
        // Passing mask 1 makes the default-argument constructor substitute true, so the false
        // given here is ignored.
        this(false, 1, null);
    }

    // Default-argument constructor: bit 0 of the mask selects the default value (connected).
    public ConnectivityState(boolean z, int i, DefaultConstructorMarker marker) {
        // Example: mask 1 yields connected = true whatever z is, while mask 0 keeps z.
        this((i & 1) != 0 ? true : z);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

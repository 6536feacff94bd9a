/*
 * Holds which HomeScreen is active as an immutable view state that can be saved to and restored
 * from an Android Parcel. Writing goes through ViewState.ViewStateHelpers, and reading goes
 * through the CREATOR taken from PaperParcelHomeViewState, which reads one enum value and passes
 * it to the one-argument constructor. Equality and hashCode depend only on activeScreen.
 */
package com.dalnebex.domain.interactor.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.presentation.mvi.ViewState;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@PaperParcel
public final class HomeViewState implements ViewState, PaperParcelable {
    private final HomeScreen activeScreen;

    public static final Parcelable.Creator<HomeViewState> CREATOR;

    static {
        new DefaultArgs(null);
        // The CREATOR must be set here for Android to restore instances; the generated creator
        // reads back only the enum that PaperParcelHomeViewState.writeToParcel writes.
        CREATOR = PaperParcelHomeViewState.CREATOR;
    }

    public HomeViewState() {
        this(HomeScreen.MOVIES);
    }

    public HomeViewState(HomeScreen activeScreen) {
        // A null screen throws here, so every instance built through this constructor holds a
        // non-null activeScreen.
        Intrinsics.checkParameterIsNotNull(activeScreen, "activeScreen");
        this.activeScreen = activeScreen;
    }

    // Default-arguments constructor: bit 0 of mask selects the default activeScreen.
    public HomeViewState(HomeScreen activeScreen, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with TV yields MOVIES, while mask 0 with TV keeps TV.
        this((mask & 1) != 0 ? HomeScreen.MOVIES : activeScreen);
    }

    public final HomeScreen getActiveScreen() {
        return this.activeScreen;
    }

    @Override
    public int describeContents() {
        return ViewState.ViewStateHelpers.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        ViewState.ViewStateHelpers.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean equal = false;
        if (!(other instanceof HomeViewState)) {
            return false;
        }
        // Enum constants are singletons, so this equality check matches when both refer to the
        // same constant.
        if (Intrinsics.areEqual(this.activeScreen, ((HomeViewState) other).activeScreen)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        HomeScreen homeScreen = this.activeScreen;
        return homeScreen != null ? homeScreen.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "HomeViewState(activeScreen=" + this.activeScreen + ")";
    }

    public static final class DefaultArgs {
        private DefaultArgs() {
        }

        public DefaultArgs(DefaultConstructorMarker marker) {
            this();
        }
    }
}

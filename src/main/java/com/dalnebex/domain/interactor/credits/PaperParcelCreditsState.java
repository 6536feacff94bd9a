/*
 * Parcels CreditsState field by field in a fixed sequence: mediaId as a string, showOrMovie as an
 * int, mediaTitle as a string, then activeTab through an enum adapter. createFromParcel reads the
 * values back in exactly that sequence, so changing the order or adding a field in one method
 * requires the same change in the other.
 */
package com.dalnebex.domain.interactor.credits;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCreditsState {
    /**
     * EnumAdapter stores the CreditsTab constant, so renaming or reordering CreditsTab can affect
     * states that are already parceled.
     */
    static final TypeAdapter<CreditsTab> activeTabAdapter = new EnumAdapter<>(CreditsTab.class);
    static final Parcelable.Creator<CreditsState> CREATOR = new Parcelable.Creator<CreditsState>() {
        @Override
        public CreditsState createFromParcel(Parcel source) {
            String mediaId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only 1 reads back as true, which matches the 1 or 0 that writeToParcel stores.
            boolean showOrMovie = source.readInt() == 1;
            String mediaTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            CreditsTab activeTab = activeTabAdapter.readFromParcel(source);

            // The constructor's not-null checks throw if either string or the tab reads back as
            // null.
            return new CreditsState(mediaId, showOrMovie, mediaTitle, activeTab);
        }

        @Override
        public CreditsState[] newArray(int size) {
            return new CreditsState[size];
        }
    };

    private PaperParcelCreditsState() {

    }

    static void writeToParcel(CreditsState value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMediaId(), dest, flags);
        dest.writeInt(value.getShowOrMovie() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMediaTitle(), dest, flags);
        activeTabAdapter.writeToParcel(value.getActiveTab(), dest, flags);
    }
}

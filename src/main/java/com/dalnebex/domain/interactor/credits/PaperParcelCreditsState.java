package com.dalnebex.domain.interactor.credits;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.b.e_2;

/**
 * The field order is mediaId, showOrMovie, mediaTitle, activeTab. createFromParcel and
 * writeToParcel must list the fields in the same order, or values shift into the wrong fields.
 */
final class PaperParcelCreditsState {
    /**
     * The tab is stored through an adapter bound to the CreditsTab class.
     */
    static final paperparcel.a<CreditsTab> activeTabAdapter = new paperparcel.b.a<>(CreditsTab.class);
    static final Parcelable.Creator<CreditsState> CREATOR = new Parcelable.Creator<CreditsState>() {
        @Override
        public CreditsState createFromParcel(Parcel source) {
            String mediaId = e_2.e.a(source);
            // Only the int 1 restores true. writeToParcel writes 1 or 0.
            boolean showOrMovie = source.readInt() == 1;
            String mediaTitle = e_2.e.a(source);
            CreditsTab activeTab = activeTabAdapter.a(source);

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
        e_2.e.a(value.getMediaId(), dest, flags);
        dest.writeInt(value.getShowOrMovie() ? 1 : 0);
        e_2.e.a(value.getMediaTitle(), dest, flags);
        activeTabAdapter.a(value.getActiveTab(), dest, flags);
    }
}

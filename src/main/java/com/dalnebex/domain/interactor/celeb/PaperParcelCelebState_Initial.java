/*
 * Parcel creator for the Initial state. writeToParcel stores nothing and createFromParcel reads
 * nothing, returning the shared INSTANCE, so a restored Initial is the same object as the one
 * written.
 */
package com.dalnebex.domain.interactor.celeb;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCelebState_Initial {
    static final Parcelable.Creator<CelebState.Initial> CREATOR = new Parcelable.Creator<CelebState.Initial>() {
        @Override
        public CelebState.Initial createFromParcel(Parcel source) {
            return CelebState.Initial.INSTANCE;
        }

        @Override
        public CelebState.Initial[] newArray(int size) {
            return new CelebState.Initial[size];
        }
    };

    private PaperParcelCelebState_Initial() {
    }

    static void writeToParcel(CelebState.Initial initial, Parcel dest, int flags) {
    }
}

/*
 * Parcel creator for the Loading state. writeToParcel stores nothing and createFromParcel reads
 * nothing, returning the shared INSTANCE, so a restored Loading is the same object as the one
 * written.
 */
package com.dalnebex.domain.interactor.celeb;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCelebState_Loading {
    static final Parcelable.Creator<CelebState.Loading> CREATOR = new Parcelable.Creator<CelebState.Loading>() {
        @Override
        public CelebState.Loading createFromParcel(Parcel source) {
            return CelebState.Loading.INSTANCE;
        }

        @Override
        public CelebState.Loading[] newArray(int size) {
            return new CelebState.Loading[size];
        }
    };

    private PaperParcelCelebState_Loading() {
    }

    static void writeToParcel(CelebState.Loading loading, Parcel dest, int flags) {
    }
}

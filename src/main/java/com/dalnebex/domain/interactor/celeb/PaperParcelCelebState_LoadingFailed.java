/*
 * Parcels CelebState.LoadingFailed through its single error field, which a Serializable adapter
 * writes and reads back. The two directions must handle the same fields in the same order. The
 * private constructor leaves only the static CREATOR and writeToParcel in use.
 */
package com.dalnebex.domain.interactor.celeb;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelCelebState_LoadingFailed {
    static final TypeAdapter<Throwable> throwableAdapter = new SerializableAdapter<>();
    static final Parcelable.Creator<CelebState.LoadingFailed> CREATOR = new Parcelable.Creator<CelebState.LoadingFailed>() {
        public CelebState.LoadingFailed createFromParcel(Parcel source) {
            // The Throwable comes back through Java serialization, so the rebuilt error is a new
            // instance, not the one originally written.
            return new CelebState.LoadingFailed(throwableAdapter.readFromParcel(source));
        }

        public CelebState.LoadingFailed[] newArray(int size) {
            return new CelebState.LoadingFailed[size];
        }
    };

    private PaperParcelCelebState_LoadingFailed() {
    }

    static void writeToParcel(CelebState.LoadingFailed value, Parcel dest, int flags) {
        throwableAdapter.writeToParcel(value.getError(), dest, flags);
    }
}

/*
 * Parcel support for PreloadedMovieCredits, whose whole content travels as one list of
 * MediaSummary. writeToParcel hands getData() to creditListConverter. CREATOR reads a list back
 * with that same adapter and wraps it in a new PreloadedMovieCredits. Both directions must keep
 * sharing this adapter pair for the parcel layout to match.
 */
package com.dalnebex.presentation.celeb;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.MediaSummary;

import java.util.List;

final class PaperParcelPreloadedMovieCredits {
    static final paperparcel.TypeAdapter<MediaSummary> creditConverter = new paperparcel.internal.ParcelableAdapter<>(null);
    /**
     * Each list element is written and read through creditConverter.
     */
    static final paperparcel.TypeAdapter<List<MediaSummary>> creditListConverter = new paperparcel.internal.ListAdapter<>(creditConverter);
    static final Parcelable.Creator<PreloadedMovieCredits> CREATOR = new Parcelable.Creator<PreloadedMovieCredits>() {
        @Override
        public final PreloadedMovieCredits createFromParcel(Parcel in) {
            return new PreloadedMovieCredits(PaperParcelPreloadedMovieCredits.creditListConverter.readFromParcel(in));
        }

        @Override
        public final PreloadedMovieCredits[] newArray(int size) {
            // Only allocates the array; its entries start as null.
            return new PreloadedMovieCredits[size];
        }
    };

    private PaperParcelPreloadedMovieCredits() {}

    static void writeToParcel(PreloadedMovieCredits value, Parcel dest, int flags) {
        creditListConverter.writeToParcel(value.getData(), dest, flags);
    }
}

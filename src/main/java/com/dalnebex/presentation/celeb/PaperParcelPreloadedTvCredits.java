/*
 * Parcel support for PreloadedTvCredits, which is stored as a single list of MediaSummary.
 * writeToParcel writes getData() through creditListConverter, and CREATOR rebuilds the object from
 * a list read by that same adapter. Writing and reading must stay on the same adapters or the
 * parcel would be misread.
 */
package com.dalnebex.presentation.celeb;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.MediaSummary;

import java.util.List;

final class PaperParcelPreloadedTvCredits {
    static final paperparcel.TypeAdapter<MediaSummary> creditConverter = new paperparcel.internal.ParcelableAdapter<>(null);
    /**
     * Wraps creditConverter, which handles each element of the list.
     */
    static final paperparcel.TypeAdapter<List<MediaSummary>> creditListConverter = new paperparcel.internal.ListAdapter<>(creditConverter);
    static final Parcelable.Creator<PreloadedTvCredits> CREATOR = new Parcelable.Creator<PreloadedTvCredits>() {
        @Override
        public final PreloadedTvCredits createFromParcel(Parcel in) {
            return new PreloadedTvCredits(PaperParcelPreloadedTvCredits.creditListConverter.readFromParcel(in));
        }

        @Override
        public final PreloadedTvCredits[] newArray(int size) {
            return new PreloadedTvCredits[size];
        }
    };

    private PaperParcelPreloadedTvCredits() {}

    static void writeToParcel(PreloadedTvCredits value, Parcel dest, int flags) {
        creditListConverter.writeToParcel(value.getData(), dest, flags);
    }
}

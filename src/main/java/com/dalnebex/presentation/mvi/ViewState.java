package com.dalnebex.presentation.mvi;

import android.os.Parcel;

import j.n.d.j_2;

import paperparcel.PaperParcelable;

/**
 * States are parcelable so controllers can store them in bundles. The helpers forward to the
 * PaperParcel defaults.
 */
public interface ViewState extends PaperParcelable {
    public static final class ViewStateHelpers {

        public static int describeContents(ViewState $this) {
            return PaperParcelable.DefaultImpls.describeContents($this);
        }

        public static void writeToParcel(ViewState $this, Parcel dest, int flags) {
            j_2.b(dest, "dest");
            PaperParcelable.DefaultImpls.writeToParcel($this, dest, flags);
        }
    }
}

/*
 * ViewState makes every view state a PaperParcelable, so it can travel in a Bundle. The helpers
 * forward to PaperParcelable's default implementations, so implementors can use them.
 */
package com.dalnebex.presentation.mvi;

import android.os.Parcel;

import paperparcel.PaperParcelable;
import kotlin.jvm.internal.Intrinsics;

public interface ViewState extends PaperParcelable {
    public static final class ViewStateHelpers {

        public static int describeContents(ViewState $this) {
            return PaperParcelable.DefaultImpls.describeContents($this);
        }

        public static void writeToParcel(ViewState $this, Parcel dest, int flags) {
            Intrinsics.checkParameterIsNotNull(dest, "dest");
            PaperParcelable.DefaultImpls.writeToParcel($this, dest, flags);
        }
    }
}

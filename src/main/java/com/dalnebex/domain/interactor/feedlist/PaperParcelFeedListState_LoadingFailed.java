/*
 * Parcels a LoadingFailed state by storing its Throwable with Java serialization and rebuilding
 * the state from the error that is read back.
 */
package com.dalnebex.domain.interactor.feedlist;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelFeedListState_LoadingFailed {
  /**
   * Java serialization covers the whole Throwable, including its cause chain, so a field inside it
   * that cannot be serialized makes writing throw.
   */
  static final TypeAdapter<Throwable> THROWABLE_ADAPTER = new SerializableAdapter<>();

  static final Parcelable.Creator<FeedListState.LoadingFailed> CREATOR =
      new Parcelable.Creator<FeedListState.LoadingFailed>() {
        @Override public FeedListState.LoadingFailed createFromParcel(Parcel in) {
          // The error read back is a new object, so the restored state is usually not equal to the
          // one that was written.
          Throwable loadingError = THROWABLE_ADAPTER.readFromParcel(in);
          FeedListState.LoadingFailed value =
              new FeedListState.LoadingFailed(loadingError);
          return value;
        }

        @Override public FeedListState.LoadingFailed[] newArray(int size) {
          return new FeedListState.LoadingFailed[size];
        }
      };

  private PaperParcelFeedListState_LoadingFailed() {
  }

  static void writeToParcel(FeedListState.LoadingFailed value, Parcel dest, int flags) {
    THROWABLE_ADAPTER.writeToParcel(value.getLoadingError(), dest, flags);
  }
}

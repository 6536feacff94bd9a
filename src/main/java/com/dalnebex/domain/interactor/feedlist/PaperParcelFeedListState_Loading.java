/*
 * Parcel support for the Loading state: nothing is written and reading returns the singleton
 * INSTANCE, so a restored Loading is the same object.
 */
package com.dalnebex.domain.interactor.feedlist;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelFeedListState_Loading {
  static final Parcelable.Creator<FeedListState.Loading> CREATOR =
      new Parcelable.Creator<FeedListState.Loading>() {
        @Override public FeedListState.Loading createFromParcel(Parcel in) {
          return FeedListState.Loading.INSTANCE;
        }

        @Override public FeedListState.Loading[] newArray(int size) {
          return new FeedListState.Loading[size];
        }
      };

  private PaperParcelFeedListState_Loading() {
  }

  /**
   * Writes nothing, matching createFromParcel, which reads nothing; the two must stay in step.
   */
  static void writeToParcel(FeedListState.Loading value, Parcel dest, int flags) {
  }
}

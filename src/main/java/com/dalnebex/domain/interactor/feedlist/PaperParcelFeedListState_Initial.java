/*
 * Parcel support for the Initial state: nothing is written and reading returns the singleton
 * INSTANCE, so a restored Initial is the same object.
 */
package com.dalnebex.domain.interactor.feedlist;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelFeedListState_Initial {
  static final Parcelable.Creator<FeedListState.Initial> CREATOR =
      new Parcelable.Creator<FeedListState.Initial>() {
        @Override public FeedListState.Initial createFromParcel(Parcel in) {
          return FeedListState.Initial.INSTANCE;
        }

        @Override public FeedListState.Initial[] newArray(int size) {
          return new FeedListState.Initial[size];
        }
      };

  private PaperParcelFeedListState_Initial() {
  }

  /**
   * Writes nothing, matching createFromParcel, which reads nothing; the two must stay in step.
   */
  static void writeToParcel(FeedListState.Initial value, Parcel dest, int flags) {
  }
}

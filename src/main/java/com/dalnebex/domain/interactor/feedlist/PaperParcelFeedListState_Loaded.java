/*
 * Parcels a Loaded state as its feed list alone, with each Feed written through its own Parcelable
 * implementation; the diff result is never stored.
 */
package com.dalnebex.domain.interactor.feedlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelFeedListState_Loaded {
  static final TypeAdapter<Feed<BaseItem>> FEED_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Writes and reads the list element by element through the per-feed adapter, which keeps the
   * order.
   */
  static final TypeAdapter<List<Feed<BaseItem>>> FEED_LIST_ADAPTER = new ListAdapter<>(FEED_ADAPTER);

  static final Parcelable.Creator<FeedListState.Loaded> CREATOR =
      new Parcelable.Creator<FeedListState.Loaded>() {
        @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
        @Override public FeedListState.Loaded createFromParcel(Parcel in) {
          // Must read exactly what writeToParcel wrote: one list and nothing else.
          List feeds = FEED_LIST_ADAPTER.readFromParcel(in);
          FeedListState.Loaded value =
              new FeedListState.Loaded(feeds);
          return value;
        }

        @Override public FeedListState.Loaded[] newArray(int size) {
          return new FeedListState.Loaded[size];
        }
      };

  private PaperParcelFeedListState_Loaded() {
  }

  static void writeToParcel(FeedListState.Loaded value, Parcel dest, int flags) {
    FEED_LIST_ADAPTER.writeToParcel(value.getFeeds(), dest, flags);
  }
}

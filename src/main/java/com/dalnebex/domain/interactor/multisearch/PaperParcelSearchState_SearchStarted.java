/*
 * Parcels SearchState.SearchStarted by writing and reading its single Feed through a
 * ParcelableAdapter. Restoring rebuilds the state through the constructor, which checks the feed
 * for null.
 */
package com.dalnebex.domain.interactor.multisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelSearchState_SearchStarted {
    static final TypeAdapter<Feed<BaseItem>> feedAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<SearchState.SearchStarted<BaseItem>> CREATOR = new Parcelable.Creator<SearchState.SearchStarted<BaseItem>>() {
        @Override
        public SearchState.SearchStarted<BaseItem> createFromParcel(Parcel parcel) {
            Feed<BaseItem> feed = PaperParcelSearchState_SearchStarted.feedAdapter.readFromParcel(parcel);
            // The constructor throws if the adapter yields a null feed.
            return new SearchState.SearchStarted<>(feed);
        }

        @Override
        public SearchState.SearchStarted[] newArray(int size) {
            return new SearchState.SearchStarted[size];
        }
    };

    private PaperParcelSearchState_SearchStarted() {
    }

    /**
     * Writes the feed alone, which is the only value createFromParcel reads back.
     */
    static void writeToParcel(SearchState.SearchStarted value, Parcel parcel, int flags) {
        feedAdapter.writeToParcel(value.getFeed(), parcel, flags);
    }
}

/*
 * Parcels a Feed as nine values in a fixed order: the ordinal int, the title, the pager, the
 * current page, the initial page number, the initial current item id, the FitState, the id and the
 * container id. The pager and the current page go through Parcelable adapters, FitState through an
 * enum adapter, and the strings through the shared string adapter. createFromParcel reads the
 * values back in the same order and passes them positionally to the Feed constructor, so adding,
 * removing or reordering a field requires matching edits to both methods and to the constructor's
 * argument order.
 */
package com.dalnebex.domain.interactor.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.paging.fetch.CreditsPageRequest;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.feed.FeedState;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFeed {
    /**
     * These adapters are created once and shared by every Feed read and write.
     */
    static final TypeAdapter<CreditsPageRequest<BaseItem>> stateAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<FeedState<BaseItem>> pageAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<Feed.FitState> typeAdapter = new EnumAdapter<>(Feed.FitState.class);
    static final Parcelable.Creator<Feed> CREATOR = new Parcelable.Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel source) {
            // Each read must match the position of its write below. For example, swapping the two
            // int reads would put the ordinal into initialPageNumber.
            int ordinal = source.readInt();
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            CreditsPageRequest<BaseItem> pager = stateAdapter.readFromParcel(source);
            FeedState<BaseItem> currentPage = pageAdapter.readFromParcel(source);
            int initialPageNumber = source.readInt();
            String initialCurrentItemId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Feed.FitState fitState = typeAdapter.readFromParcel(source);
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String containerId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The Feed constructor receives the values in the order they were read, and the result
            // is a raw Feed, since the item type is not stored in the parcel.
            return new Feed<>(ordinal, title, pager, currentPage, initialPageNumber, initialCurrentItemId,
                    fitState, id, containerId);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    private PaperParcelFeed() {
    }

    /**
     * Writes exactly the nine values that createFromParcel expects, in the same order.
     */
    static void writeToParcel(Feed value, Parcel dest, int flags) {
        dest.writeInt(value.getOrdinal());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        stateAdapter.writeToParcel(value.getPager(), dest, flags);
        pageAdapter.writeToParcel(value.getCurrentPage(), dest, flags);
        dest.writeInt(value.getInitialPageNumber());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInitialCurrentItemId(), dest, flags);
        typeAdapter.writeToParcel(value.getFitState(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getContainerId(), dest, flags);
    }
}

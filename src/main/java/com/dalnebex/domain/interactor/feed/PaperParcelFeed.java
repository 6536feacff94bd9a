package com.dalnebex.domain.interactor.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.data.paging.CreditsPageRequest;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.feed.FeedState;

import paperparcel.b.e_2;

/**
 * The fields are written and read in this order: ordinal, title, pager, currentPage,
 * initialPageNumber, initialCurrentItemId, fitState, id, containerId. Adding or reordering a field
 * means changing both methods identically.
 */
final class PaperParcelFeed {
    /**
     * stateAdapter handles the pager (a CreditsPageRequest) and pageAdapter handles the current
     * page (a FeedState). Go by these types, not by the adapter names.
     */
    static final paperparcel.a<CreditsPageRequest<BaseItem>> stateAdapter = new paperparcel.b.c_2<>(null);
    static final paperparcel.a<FeedState<BaseItem>> pageAdapter = new paperparcel.b.c_2<>(null);
    static final paperparcel.a<Feed.FitState> typeAdapter = new paperparcel.b.a<>(Feed.FitState.class);
    static final Parcelable.Creator<Feed> CREATOR = new Parcelable.Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            String title = e_2.e.a(source);
            CreditsPageRequest<BaseItem> pager = stateAdapter.a(source);
            FeedState<BaseItem> currentPage = pageAdapter.a(source);
            int initialPageNumber = source.readInt();
            String initialCurrentItemId = e_2.e.a(source);
            Feed.FitState fitState = typeAdapter.a(source);
            String id = e_2.e.a(source);
            String containerId = e_2.e.a(source);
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

    static void writeToParcel(Feed value, Parcel dest, int flags) {
        // Plain ints are written with writeInt and must be read back with readInt at the same
        // position.
        dest.writeInt(value.getOrdinal());
        e_2.e.a(value.getTitle(), dest, flags);
        stateAdapter.a(value.getPager(), dest, flags);
        pageAdapter.a(value.getCurrentPage(), dest, flags);
        dest.writeInt(value.getInitialPageNumber());
        e_2.e.a(value.getInitialCurrentItemId(), dest, flags);
        typeAdapter.a(value.getFitState(), dest, flags);
        e_2.e.a(value.getId(), dest, flags);
        e_2.e.a(value.getContainerId(), dest, flags);
    }
}

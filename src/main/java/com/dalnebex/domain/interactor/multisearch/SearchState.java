/*
 * Models search results as one of two states. Initial is a single shared instance with no data,
 * and SearchStarted holds a Feed of results. Both subclasses save themselves through the ViewState
 * helpers in the base class, and each has its own CREATOR taken from a generated PaperParcel
 * class. SearchStateAction produces these states.
 */
package com.dalnebex.domain.interactor.multisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.ViewState;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchState implements ViewState, PaperParcelable {

    @PaperParcel
    public static final class Initial extends SearchState {
        /**
         * Initial does not override equals, so equality is by identity; this holds because the
         * constructor is private and the creator returns INSTANCE.
         */
        public static final Initial INSTANCE = new Initial();
        public static final Parcelable.Creator<Initial> CREATOR = PaperParcelSearchState_Initial.CREATOR;

        private Initial() {
            super(null);
        }

        @Override
        public String toString() {
            return "SearchState.Initial";
        }
    }

    @PaperParcel
    public static final class SearchStarted<T extends BaseItem> extends SearchState {
        private final Feed<T> feed;

        /**
         * The creator is typed to BaseItem, so a restored SearchStarted is SearchStarted<BaseItem>
         * whatever T the saved instance had.
         */
        public static final Parcelable.Creator<SearchStarted<BaseItem>> CREATOR;

        static {
            new DefaultArgs(null);
            CREATOR = PaperParcelSearchState_SearchStarted.CREATOR;
        }

        public SearchStarted(Feed<T> feed) {
            super(null);
            // Rejects a null feed, so getFeed never returns null for an instance built here.
            Intrinsics.checkParameterIsNotNull(feed, "feed");
            this.feed = feed;
        }

        public final Feed<T> getFeed() {
            return this.feed;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check uses the raw type, so two instances with different T are equal
            // whenever their feeds are equal.
            if (!((other instanceof SearchStarted) && Intrinsics.areEqual(this.feed, ((SearchStarted) other).feed))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Feed feed = this.feed;
            return feed != null ? feed.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Reports only the number of items in the feed, not the items themselves.
            return "SearchStarted[newFeed=#" + this.feed.getData().size() + " items]";
        }

        public static final class DefaultArgs {
            private DefaultArgs() {
            }

            public DefaultArgs(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    private SearchState() {
    }

    public SearchState(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public int describeContents() {
        return ViewState.ViewStateHelpers.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        ViewState.ViewStateHelpers.writeToParcel(this, dest, flags);
    }
}

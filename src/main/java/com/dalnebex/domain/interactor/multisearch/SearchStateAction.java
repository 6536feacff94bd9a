/*
 * Defines actions that map one SearchState to the next. SearchFeedChanged always produces a
 * SearchStarted with its new feed, whatever the input state, and SearchReset always returns the
 * shared Initial instance. Equality of SearchFeedChanged depends on its feed.
 */
package com.dalnebex.domain.interactor.multisearch;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.Mapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchStateAction implements Mapper<SearchState> {

    public static final class SearchFeedChanged<T extends BaseItem> extends SearchStateAction {
        private final Feed<T> newFeed;

        public SearchFeedChanged(Feed<T> newFeed) {
            super(null);
            Intrinsics.checkParameterIsNotNull(newFeed, "newFeed");
            this.newFeed = newFeed;
        }

        @Override
        public SearchState transform(SearchState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            // The input state is only null-checked and otherwise ignored, so an Initial state and
            // an earlier SearchStarted are both replaced by a new state holding this feed.
            return new SearchState.SearchStarted<>(this.newFeed);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!((other instanceof SearchFeedChanged) && Intrinsics.areEqual(this.newFeed, ((SearchFeedChanged) other).newFeed))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Feed feed = this.newFeed;
            return feed != null ? feed.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Like SearchStarted.toString, this reports only the number of items in the feed.
            return "SearchFeedChanged[newFeed=#" + this.newFeed.getData().size() + " items]";
        }
    }

    public static final class SearchReset extends SearchStateAction {
        /**
         * SearchReset has no fields and does not override equals, so the shared instance is the
         * value to use.
         */
        public static final SearchReset INSTANCE = new SearchReset();

        private SearchReset() {
            super(null);
        }

        @Override
        public SearchState.Initial transform(SearchState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            return SearchState.Initial.INSTANCE;
        }
    }

    private SearchStateAction() {
    }

    public SearchStateAction(DefaultConstructorMarker marker) {
        this();
    }
}

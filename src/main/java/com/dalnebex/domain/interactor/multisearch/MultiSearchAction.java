/*
 * Defines actions that each turn a MultiSearchState into a new state. Each action replaces one
 * field and keeps the other two, using bitmasks passed to copy$default. SearchQueryChanged sets
 * the query, which may be null, and SearchTypeChanged sets the active search type. Equality and
 * hashing depend only on the value each action carries.
 */
package com.dalnebex.domain.interactor.multisearch;

import com.dalnebex.presentation.cards.Mapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultiSearchAction implements Mapper<MultiSearchState> {

    public static final class SearchQueryChanged extends MultiSearchAction {
        private final String query;

        public SearchQueryChanged(String query) {
            // Passes through the marker constructor to the private no-argument one.
            super(null);
            this.query = query;
        }

        @Override
        public MultiSearchState transform(MultiSearchState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Mask 6 sets bits 2 and 4, so searchTypes and activeSearchType are copied from state
            // and only the query changes. For example, the state ("a", [MOVIES, TV], TV) with
            // query "b" becomes ("b", [MOVIES, TV], TV).
            return MultiSearchState.copy$default(state, this.query, null, null, 6, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!((other instanceof SearchQueryChanged) && Intrinsics.areEqual((Object) this.query, (Object) ((SearchQueryChanged) other).query))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.query;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SearchQueryChanged(searchQuery=" + this.query + ")";
        }
    }

    public static final class SearchTypeChanged extends MultiSearchAction {
        private final SearchType searchType;

        public SearchTypeChanged(SearchType activeSearchType) {
            super(null);
            // Unlike the query, the search type must not be null and is rejected here.
            Intrinsics.checkParameterIsNotNull(activeSearchType, "activeSearchType");
            this.searchType = activeSearchType;
        }

        @Override
        public MultiSearchState transform(MultiSearchState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Mask 3 sets bits 1 and 2, so the query and the list are kept and only
            // activeSearchType changes. For example, ("a", [MOVIES, TV], MOVIES) becomes ("a",
            // [MOVIES, TV], TV).
            return MultiSearchState.copy$default(state, null, null, this.searchType, 3, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!((other instanceof SearchTypeChanged) && Intrinsics.areEqual(this.searchType, ((SearchTypeChanged) other).searchType))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchType searchType = this.searchType;
            return searchType != null ? searchType.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SearchTypeChanged(activeSearchType=" + this.searchType + ")";
        }
    }

    private MultiSearchAction() {
    }

    public MultiSearchAction(DefaultConstructorMarker marker) {
        this();
    }
}

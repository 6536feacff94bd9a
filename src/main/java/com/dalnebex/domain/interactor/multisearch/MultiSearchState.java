/*
 * Holds the state of a search screen as an immutable value: an optional query, the list of offered
 * search types and the active type. Updates build new instances through copy or copy$default, and
 * copy$default keeps whichever fields its bitmask selects from the old state. Saving goes through
 * ViewState helpers, and restoring goes through the PaperParcelMultiSearchState CREATOR, which
 * reads the query, the list and the active type in that order. Equality and hashCode combine all
 * three fields.
 */
package com.dalnebex.domain.interactor.multisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.presentation.mvi.ViewState;

import java.util.List;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * searchQuery may be null, as the default-arguments constructor and hashCode show. searchTypes and
 * activeSearchType are passed to checkParameterIsNotNull.
 */
@PaperParcel
public final class MultiSearchState implements ViewState, PaperParcelable {
    private final SearchType activeSearchType;
    private final String searchQuery;
    private final List<SearchType> searchTypes;

    public static final Parcelable.Creator<MultiSearchState> CREATOR;

    static {
        new DefaultArgs(null);
        CREATOR = PaperParcelMultiSearchState.CREATOR;
    }

    public MultiSearchState(String searchQuery, List<? extends SearchType> searchTypes, SearchType activeSearchType) {
        Intrinsics.checkParameterIsNotNull(searchTypes, "searchTypes");
        Intrinsics.checkParameterIsNotNull(activeSearchType, "activeSearchType");
        this.searchQuery = searchQuery;
        // Keeps the caller's list reference as passed, with no copy made here; the unchecked cast
        // only narrows the generic type.
        this.searchTypes = (List<SearchType>) searchTypes;
        this.activeSearchType = activeSearchType;
    }

    // Default-arguments constructor: bit 0 of mask makes searchQuery null.
    public MultiSearchState(String searchQuery, List searchTypes, SearchType activeSearchType, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with searchQuery "x" gives a null query, and the other two arguments
        // still pass through the null checks.
        this((mask & 1) != 0 ? null : searchQuery, searchTypes, activeSearchType);
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final List<SearchType> getSearchTypes() {
        return this.searchTypes;
    }

    public final SearchType getActiveSearchType() {
        return this.activeSearchType;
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

    // Each set bit of mask keeps the corresponding value of state instead of the given one.
    public static MultiSearchState copy$default(MultiSearchState state, String searchQuery, List searchTypes, SearchType activeSearchType, int mask, Object marker) {
        // For example, SearchQueryChanged passes mask 6: bit 1 is clear, so its new query is kept,
        // while bits 2 and 4 are set, so the list and the active type are taken from state.
        if ((mask & 1) != 0) {
            searchQuery = state.searchQuery;
        }
        if ((mask & 2) != 0) {
            searchTypes = state.searchTypes;
        }
        if ((mask & 4) != 0) {
            activeSearchType = state.activeSearchType;
        }
        // Builds through copy, which also passes the list and the type to checkParameterIsNotNull before
        // constructing.
        return state.copy(searchQuery, searchTypes, activeSearchType);
    }

    public final MultiSearchState copy(String searchQuery, List<? extends SearchType> searchTypes, SearchType activeSearchType) {
        // Both checks throw on null, so a copy$default call with a clear mask bit and a null list
        // or type fails here.
        Intrinsics.checkParameterIsNotNull(searchTypes, "searchTypes");
        Intrinsics.checkParameterIsNotNull(activeSearchType, "activeSearchType");
        return new MultiSearchState(searchQuery, searchTypes, activeSearchType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiSearchState)) {
            return false;
        }
        MultiSearchState multiSearchState = (MultiSearchState) obj;
        // The list comparison uses List.equals, so two states with the same types in a different
        // order are not equal.
        return Intrinsics.areEqual((Object) this.searchQuery, (Object) multiSearchState.searchQuery) && Intrinsics.areEqual((Object) this.searchTypes, (Object) multiSearchState.searchTypes) && Intrinsics.areEqual((Object) this.activeSearchType, (Object) multiSearchState.activeSearchType);
    }

    @Override
    public int hashCode() {
        String str = this.searchQuery;
        int i = 0;
        // Computes (hash(query) * 31 + hash(list)) * 31 + hash(type), and a null query contributes
        // 0. For example, a state with a null query starts at 0 * 31 = 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<SearchType> list = this.searchTypes;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        SearchType searchType = this.activeSearchType;
        if (searchType != null) {
            i = searchType.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "MultiSearchState(searchQuery=" + this.searchQuery + ", searchTypes=" + this.searchTypes + ", activeSearchType=" + this.activeSearchType + ")";
    }

    public static final class DefaultArgs {
        private DefaultArgs() {
        }

        public DefaultArgs(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Holds the page, the title ID and a show-or-movie flag for fetching crew credits in pages, and
 * makes them parcelable through PaperParcel. The CREATOR comes from
 * PaperParcelTmdbCrewPageRequest, and writeToParcel and describeContents delegate to
 * PaperParcelable's default implementation. withPage builds the next request through
 * copyWithDefaults, which keeps tmdbId and the flag and replaces only the page. equals, hashCode
 * and toString compare or print exactly those three fields.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.CrewMember2;

import app.core.paging.fetch.CreditsPageRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Aggregated query params for getting crew.
 */
@PaperParcel
public final class TmdbCrewPageRequest implements CreditsPageRequest<CrewMember2>, PaperParcelable {
    /**
     * Set once in the static block, before any instance is created or parcelled.
     */
    public static final Parcelable.Creator<TmdbCrewPageRequest> CREATOR;
    private final int page;
    /**
     * Always -1 and never set by a constructor. It takes no part in equals, hashCode, toString or
     * copy.
     */
    private final transient int pageSize = -1;
    private final int tmdbId;
    private final boolean isShowOrMovie;

    static {
        new Companion(null);
        CREATOR = PaperParcelTmdbCrewPageRequest.CREATOR;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getPage() {
        return page;
    }

    public final int getTmdbId() {
        return tmdbId;
    }

    public final boolean isShowOrMovie() {
        return isShowOrMovie;
    }

    public TmdbCrewPageRequest(
            final int page,
            final int tmdbId,
            final boolean isShowOrMovie
    ) {
        super();
        this.page = page;
        this.tmdbId = tmdbId;
        this.isShowOrMovie = isShowOrMovie;
    }

    // Uses page 1 when bit 0 of the mask marks the page as defaulted.
    public TmdbCrewPageRequest(int page, int tmdbId, boolean isShowOrMovie, int defaultMask,
            DefaultConstructorMarker marker) {
        // Example: mask 1 with page 9 gives page 1; mask 0 keeps 9. The ID and flag pass through
        // unchanged either way.
        this((defaultMask & 1) != 0 ? 1 : page, tmdbId, isShowOrMovie);
    }

    public static TmdbCrewPageRequest copyWithDefaults(
            final TmdbCrewPageRequest instance,
            final int page,
            final int tmdbId,
            final boolean isShowOrMovie,
            final int defaultMask,
            final Object defaultConstructorMarker
    ) {
        // A set bit keeps the instance's value: 1 keeps the page, 2 keeps tmdbId and 4 keeps
        // isShowOrMovie. Clear bits use the arguments.
        return instance.copy(
                ((defaultMask & 1) != 0) ? instance.getPage() : page,
                ((defaultMask & 2) != 0) ? instance.getTmdbId() : tmdbId,
                ((defaultMask & 4) != 0) ? instance.isShowOrMovie() : isShowOrMovie
        );
    }

    public final TmdbCrewPageRequest copy(
            int page,
            int tmdbId,
            boolean isShowOrMovie
    ) {
        return new TmdbCrewPageRequest(page, tmdbId, isShowOrMovie);
    }

    @Override
    public TmdbCrewPageRequest withPage(int localPage) {
        // With mask 0b110, the placeholder 0 and false are ignored. For example, (page 1, id 42,
        // false).withPage(2) yields (2, 42, false).
        return TmdbCrewPageRequest.copyWithDefaults(this, localPage, 0, false, 0b110, null);
    }

    @Override
    public int describeContents() {
        return PaperParcelable.DefaultImpls.describeContents(this);
    }

    @Override
    public String toString() {
        return "TmdbCrewPageRequest(page=" + getPage() + ", tmdbId=" + getTmdbId() + ", isShowOrMovie=" + isShowOrMovie() + ")";
    }

    @Override
    public int hashCode() {
        // Example: page 1, tmdbId 42, flag false gives (1*31+42)*31+0 = 2263.
        return (((getPage() * 31) + getTmdbId()) * 31) + (isShowOrMovie() ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the type, page, ID and flag must all
        // match.
        if (this != other) {
            if (other instanceof TmdbCrewPageRequest) {
                if (((TmdbCrewPageRequest) other).getPage() == getPage()) {
                    if (((TmdbCrewPageRequest) other).getTmdbId() == getTmdbId()) {
                        if (((TmdbCrewPageRequest) other).isShowOrMovie() == isShowOrMovie()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags
    ) {
        // Delegates to PaperParcelable's default implementation.
        PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

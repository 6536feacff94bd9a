/*
 * Holds the page, the title ID and a show-or-movie flag for fetching cast credits in pages, and
 * makes them parcelable through PaperParcel. The creator comes from
 * PaperParcelTmdbCastPageRequest, and writeToParcel and describeContents delegate to
 * PaperParcelable's default implementation. withPage derives the next request through
 * copyWithDefaults, which keeps every field except the page. equals, hashCode and toString cover
 * exactly page, tmdbId and isShowOrMovie.
 */
package com.dalnebex.data.api.tmdb.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.domain.model.CastMember2;

import app.core.paging.fetch.CreditsPageRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Aggregated query params for getting cast.
 */
@PaperParcel
public final class TmdbCastPageRequest implements CreditsPageRequest<CastMember2>, PaperParcelable {
    /**
     * Assigned in the static block, so it is ready before any instance is parcelled.
     */
    public static final Parcelable.Creator<TmdbCastPageRequest> CREATOR;
    private final int page;
    /**
     * Fixed at -1 for every instance. It is not a constructor argument and is left out of equals,
     * hashCode, toString and copy.
     */
    private final transient int pageSize = -1;
    private final int tmdbId;
    private final boolean isShowOrMovie;

    static {
        new Companion(null);
        CREATOR = PaperParcelTmdbCastPageRequest.CREATOR;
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

    public TmdbCastPageRequest(int page, int tmdbId, boolean isShowOrMovie) {
        super();
        this.page = page;
        this.tmdbId = tmdbId;
        this.isShowOrMovie = isShowOrMovie;
    }

    // Uses page 1 when bit 0 of the mask marks the page as defaulted.
    public TmdbCastPageRequest(int page, int tmdbId, boolean isShowOrMovie, int defaultMask,
            DefaultConstructorMarker marker) {
        // Example: a mask of 1 with page 7 builds a request for page 1; a mask of 0 keeps page 7.
        // The tmdbId and flag are always taken as passed.
        this((defaultMask & 1) != 0 ? 1 : page, tmdbId, isShowOrMovie);
    }

    public static TmdbCastPageRequest copyWithDefaults(
            final TmdbCastPageRequest instance,
            final int page,
            final int tmdbId,
            final boolean isShowOrMovie,
            final int defaultMask,
            final Object defaultConstructorMarker
    ) {
        // Each set mask bit keeps the instance's own value instead of the argument: bit 1 keeps
        // the page, bit 2 keeps tmdbId and bit 4 keeps the flag.
        return instance.copy(
                ((defaultMask & 1) != 0) ? instance.getPage() : page,
                ((defaultMask & 2) != 0) ? instance.getTmdbId() : tmdbId,
                ((defaultMask & 4) != 0) ? instance.isShowOrMovie() : isShowOrMovie
        );
    }

    public final TmdbCastPageRequest copy(int page, int tmdbId, boolean isShowOrMovie) {
        return new TmdbCastPageRequest(page, tmdbId, isShowOrMovie);
    }

    @Override
    public TmdbCastPageRequest withPage(int localPage) {
        // The mask 0b110 makes copyWithDefaults ignore the placeholder 0 and false and keep this
        // request's ID and flag. For example, (page 2, id 550, true).withPage(3) gives (3, 550,
        // true).
        return TmdbCastPageRequest.copyWithDefaults(this, localPage, 0, false, 0b110, null);
    }

    @Override
    public int describeContents() {
        return PaperParcelable.DefaultImpls.describeContents(this);
    }

    @Override
    public String toString() {
        return "TmdbCastPageRequest(page=" + getPage() + ", tmdbId=" + getTmdbId() + ", isShowOrMovie=" +
                isShowOrMovie() + ")";
    }

    @Override
    public int hashCode() {
        // Example: page 2, tmdbId 10, isShowOrMovie true gives (2*31+10)*31+1 = 2233.
        return (((getPage() * 31) + getTmdbId()) * 31) + (isShowOrMovie() ? 1 : 0);
    }

    @Override
    public boolean equals(final Object other) {
        // Two requests are equal only when page, tmdbId and the flag all match; the same reference
        // is equal at once.
        if (this != other) {
            if (other instanceof TmdbCastPageRequest) {
                if (getPage() == ((TmdbCastPageRequest) other).getPage()) {
                    if (getTmdbId() == ((TmdbCastPageRequest) other).getTmdbId()) {
                        if (isShowOrMovie() == ((TmdbCastPageRequest) other).isShowOrMovie()) {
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
        // Parcelling is delegated to PaperParcelable's default implementation.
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

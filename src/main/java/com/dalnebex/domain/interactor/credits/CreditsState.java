/*
 * Holds the immutable view state of a credits screen: a media id, a show-or-movie flag, a media
 * title and the active tab. Instances never change. Actions produce new ones through the masked
 * static copy, which replaces only the fields whose mask bit is clear. Parceling delegates to
 * ViewState.ViewStateHelpers, and CREATOR comes from PaperParcelCreditsState, which writes the
 * four fields in declaration-independent order. When no tab is given through the default-argument
 * constructor, the tab defaults to CAST.
 */
package com.dalnebex.domain.interactor.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.presentation.mvi.ViewState;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@PaperParcel
public final class CreditsState implements ViewState, PaperParcelable {
    /**
     * Never null: the constructor rejects a null tab, and every copy goes through that
     * constructor.
     */
    private final CreditsTab activeTab;
    public static final Creator<CreditsState> CREATOR;
    private final String mediaId;

    private final String mediaTitle;
    private final boolean showOrMovie;

    @Override
    public int describeContents() {
        return ViewState.ViewStateHelpers.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        ViewState.ViewStateHelpers.writeToParcel(this, dest, flags);
    }

    public final CreditsTab getActiveTab() {
        return this.activeTab;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getMediaTitle() {
        return this.mediaTitle;
    }

    public final boolean getShowOrMovie() {
        return this.showOrMovie;
    }

    public String toString() {
        return "CreditsState(mediaId=" + this.mediaId + ", isShowOrMovie=" + this.showOrMovie + ", mediaTitle=" + this.mediaTitle + ", activeTab=" + this.activeTab + ")";
    }

    /**
     * Combines the fields as ((31*h(mediaId) + flag)*31 + h(mediaTitle))*31 + h(activeTab), where
     * flag is 1 for true. Example: hashes 2, true, 3 and 4 give ((62+1)*31+3)*31+4 = 60640.
     */
    public int hashCode() {
        int result = 0;
        String mediaId = this.mediaId;

        result = 31 * ((mediaId != null) ? mediaId.hashCode() : 0);
        boolean z = this.showOrMovie;
        if (z) {
            z = true;
        }

        // Adds 1 when showOrMovie is true and nothing when it is false.
        result += z ? 1 : 0;
        result *= 31;
        String mediaTitle = this.mediaTitle;

        result = 31 * (result + ((mediaTitle != null) ? mediaTitle.hashCode() : 0));
        CreditsTab activeTab = this.activeTab;
        if (activeTab != null) {
            result += activeTab.hashCode();
        }

        return result;
    }

    /**
     * Compares all four fields, the same ones that feed hashCode, so equal states always hash
     * equally.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreditsState) {
                CreditsState creditState = (CreditsState) obj;
                if (Intrinsics.areEqual((Object) this.mediaId, (Object) creditState.mediaId) && this.showOrMovie == creditState.showOrMovie && Intrinsics.areEqual((Object) this.mediaTitle, (Object) creditState.mediaTitle) && Intrinsics.areEqual(this.activeTab, creditState.activeTab)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Null strings or a null tab throw at once, so a CreditsState never holds nulls in these
     * fields.
     */
    public CreditsState(String mediaId, boolean isShowOrMovie, String mediaTitle, CreditsTab activeTab) {
        Intrinsics.checkParameterIsNotNull(mediaId, "mediaId");
        Intrinsics.checkParameterIsNotNull(mediaTitle, "mediaTitle");
        Intrinsics.checkParameterIsNotNull(activeTab, "activeTab");

        this.mediaId = mediaId;
        this.showOrMovie = isShowOrMovie;
        this.mediaTitle = mediaTitle;
        this.activeTab = activeTab;
    }

    // Default-argument constructor: bit 3 of the mask selects the default tab.
    public CreditsState(String s, boolean z, String s2, CreditsTab tab, int i, DefaultConstructorMarker marker) {
        // Example: mask 8 ignores tab and uses CreditsTab.CAST. Any mask without bit 3 passes tab
        // through, and a null tab then fails the not-null check.
        this(s, z, s2, (i & 8) != 0 ? CreditsTab.CAST : tab);
    }

    /**
     * Always builds a new instance through the checking constructor, so copy enforces the same
     * non-null rules.
     */
    public final CreditsState copy(String mediaId, boolean showOrMovie, String mediaTitle, CreditsTab activeTab) {
        Intrinsics.checkParameterIsNotNull(mediaId, "mediaId");
        Intrinsics.checkParameterIsNotNull(mediaTitle, "mediaTitle");
        Intrinsics.checkParameterIsNotNull(activeTab, "activeTab");
        return new CreditsState(mediaId, showOrMovie, mediaTitle, activeTab);
    }

    // Default-argument copy: each set mask bit keeps the corresponding current value.
    public static CreditsState copy(CreditsState tmp, String s, boolean z, String s2, CreditsTab tab, int i, Object obj) {
        // Example: mask 7, as sent by ActiveTabChanged, takes mediaId, showOrMovie and mediaTitle
        // from tmp and keeps the supplied tab. Mask 15 returns a copy equal to tmp.
        if ((i & 1) != 0) {
            s = tmp.mediaId;
        }
        if ((i & 2) != 0) {
            z = tmp.showOrMovie;
        }
        if ((i & 4) != 0) {
            s2 = tmp.mediaTitle;
        }
        if ((i & 8) != 0) {
            tab = tmp.activeTab;
        }
        return tmp.copy(s, z, s2, tab);
    }

    static {
        new Companion(null);
        // Takes the creator from the parcel helper so that parceling and unparceling share one
        // field order.
        Creator<CreditsState> creator = PaperParcelCreditsState.CREATOR;
        Intrinsics.checkExpressionValueIsNotNull((Object) creator, "PaperParcelCreditsState.CREATOR");
        CREATOR = creator;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

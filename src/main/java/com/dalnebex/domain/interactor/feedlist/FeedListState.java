/*
 * View state of the feed list in four variants: the Initial and Loading singletons, LoadingFailed
 * holding an error, and Loaded holding the feeds plus a DiffUtil result. Every variant parcels
 * through ViewStateHelpers and a CREATOR taken from its matching PaperParcelFeedListState_ class.
 * Loaded's diff result is transient, so a Loaded read back from a parcel carries EMPTY_DIFF
 * instead of the diff it was built with.
 */
package com.dalnebex.domain.interactor.feedlist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.feedlist.FeedDiffCallback;
import com.dalnebex.presentation.mvi.ViewState;

import java.util.List;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedListState implements ViewState, PaperParcelable {
  @Override
  public int describeContents() {
    return ViewState.ViewStateHelpers.describeContents(this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkParameterIsNotNull(dest, "dest");
    ViewState.ViewStateHelpers.writeToParcel(this, dest, flags);
  }

  private FeedListState() {
  }

  // Constructor taking the default-constructor marker.
  public FeedListState(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Singleton whose creator returns INSTANCE, so a restored Initial is the same object and
   * identity checks still hold.
   */
  @PaperParcel
  public static final class Initial extends FeedListState {
    public static final FeedListState.Initial INSTANCE = new FeedListState.Initial();
    public static final Parcelable.Creator<FeedListState.Initial> CREATOR;

    private Initial() {
      super();
    }

    static {
      // If the creator were null, this check would throw during class initialization, and the
      // state class would fail to load.
      Parcelable.Creator<FeedListState.Initial> creator = PaperParcelFeedListState_Initial.CREATOR;
      Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelFeedListState_Initial.CREATOR");
      CREATOR = creator;
    }
  }

  /**
   * Same singleton pattern as Initial: parceling writes nothing and reading returns INSTANCE.
   */
  @PaperParcel
  public static final class Loading extends FeedListState {
    public static final FeedListState.Loading INSTANCE = new FeedListState.Loading();
    public static final Parcelable.Creator<FeedListState.Loading> CREATOR;

    private Loading() {
      super();
    }

    static {
      Parcelable.Creator<FeedListState.Loading> creator = PaperParcelFeedListState_Loading.CREATOR;
      Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelFeedListState_Loading.CREATOR");
      CREATOR = creator;
    }
  }

  /**
   * Holds the error that ended loading; this error is stored through Java serialization when the
   * state is parceled.
   */
  @PaperParcel
  public static final class LoadingFailed extends FeedListState {
    private final Throwable loadingError;

    public static final Parcelable.Creator<FeedListState.LoadingFailed> CREATOR;

    public LoadingFailed(Throwable error) {
      super();
      Intrinsics.checkParameterIsNotNull(error, "loadingError");
      this.loadingError = error;
    }

    public final Throwable getLoadingError() {
      return this.loadingError;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof FeedListState.LoadingFailed) {
        FeedListState.LoadingFailed loadingFailed = (FeedListState.LoadingFailed) other;
        // Equality rests on the error's own equals, which for Throwable is identity unless a
        // subclass overrides it, so two failures with distinct error objects normally differ.
        if (Intrinsics.areEqual(this.loadingError, loadingFailed.loadingError)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      Throwable throwable;
      return ((throwable = this.loadingError) != null ? throwable.hashCode() : 0);
    }

    @Override
    public String toString() {
      return ("LoadingFailed(loadingError=" + this.loadingError + ")");
    }

    public static final class LoadingFailedMarker {
      private LoadingFailedMarker() {
      }

      public LoadingFailedMarker(DefaultConstructorMarker marker) {
        this();
      }
    }

    static {
      new FeedListState.LoadingFailed.LoadingFailedMarker(null);
      Parcelable.Creator creator = PaperParcelFeedListState_LoadingFailed.CREATOR;
      Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelFeedListState_LoadingFailed.CREATOR");
      CREATOR = creator;
    }
  }

  /**
   * Holds the feeds plus a DiffUtil result; only the feeds survive parceling.
   */
  @PaperParcel
  public static final class Loaded<T extends BaseItem> extends FeedListState {
    private final transient DiffUtil.DiffResult diffResult;
    private final List<Feed<T>> feeds;
    public static final Parcelable.Creator<FeedListState.Loaded<BaseItem>> CREATOR;
    /**
     * Diff of two empty lists, used wherever a Loaded is built without an explicit diff.
     */
    private static final DiffUtil.DiffResult EMPTY_DIFF;

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof FeedListState.Loaded) {
        FeedListState.Loaded loaded = (FeedListState.Loaded) other;
        // Both parts must match by Intrinsics.areEqual, which treats two nulls as equal, so a null
        // diff equals only another null diff.
        if (Intrinsics.areEqual(this.feeds, loaded.feeds)
            && Intrinsics.areEqual(this.diffResult, loaded.diffResult)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      List<Feed<T>> feeds = this.feeds;
      int feedsHashCode = (feeds != null) ? feeds.hashCode() : 0;
      DiffUtil.DiffResult diff = this.diffResult;
      int diffHashCode = (diff != null) ? diff.hashCode() : 0;
      // Combines the two hashes with a multiplier of 31, using 0 for a null part: a feeds hash of
      // 10 and a diff hash of 3 give 10 * 31 + 3 = 313.
      return feedsHashCode * 31 + diffHashCode;
    }

    /**
     * Only feeds is null-checked; diffResult may be null here, unlike the defaulting forms, which
     * substitute EMPTY_DIFF.
     */
    public Loaded(List<Feed<T>> feeds, DiffUtil.DiffResult diffResult) {
      super();
      Intrinsics.checkParameterIsNotNull(feeds, "feeds");
      this.feeds = feeds;
      this.diffResult = diffResult;
    }

    // Default-arguments form: bit 1 defaults feeds to an empty list, bit 2 defaults the diff to EMPTY_DIFF.
    public Loaded(List feeds, DiffUtil.DiffResult diffResult, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : feeds, (mask & 2) != 0 ? EMPTY_DIFF : diffResult);
    }

    public final DiffUtil.DiffResult getDiffResult() {
      return this.diffResult;
    }

    public final List<Feed<T>> getFeeds() {
      return this.feeds;
    }

    /**
     * Mask 3 sets both bits, which gives an empty feed list and EMPTY_DIFF.
     */
    public Loaded() {
      this(null, null, 3, null);
    }

    public Loaded(List<Feed<T>> feeds) {
      // Mask 2 keeps these feeds and substitutes EMPTY_DIFF; the parcel creator restores Loaded
      // through this constructor.
      this(feeds, null, 2, null);
    }

    @Override
    public String toString() {
      // Prints only the count, so three feeds give FeedListState.Loaded[feeds=3 items].
      return (("FeedListState.Loaded[feeds=" + this.feeds.size()) + " items]");
    }

    public static final class LoadedMarker {
      private LoadedMarker() {
      }

      public LoadedMarker(DefaultConstructorMarker marker) {
        this();
      }
    }

    static {
      new FeedListState.Loaded.LoadedMarker(null);
      Parcelable.Creator creator = PaperParcelFeedListState_Loaded.CREATOR;
      Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelFeedListState_Loaded.CREATOR");
      CREATOR = creator;
      // Uses the FeedDiffCallback from presentation.feedlist, not the presentation.feed one that
      // FeedUtilsKt.calculateDiff uses; EMPTY_DIFF is set once during class initialization.
      DiffUtil.DiffResult emptyDiff = DiffUtil.calculateDiff(new FeedDiffCallback(CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      Intrinsics.checkExpressionValueIsNotNull(emptyDiff, "DiffUtil.calculateDiff(I…mptyList(), emptyList()))");
      EMPTY_DIFF = emptyDiff;
    }
  }
}

/*
 * Feed helpers: calculateDiff compares two item lists with DiffUtil through FeedDiffCallback, and
 * withDetailsState returns a Movie2, Show or Episode rebuilt through its copy$default with a new
 * details state.
 */
package com.dalnebex.domain.interactor.feed;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.DetailsState;
import com.dalnebex.domain.model.Episode;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.feed.FeedDiffCallback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedUtilsKt {
  public static final DiffUtil.DiffResult calculateDiff(List<? extends BaseItem> newData, List<? extends BaseItem> oldData, boolean detectMoves) {
    Intrinsics.checkParameterIsNotNull(newData, "newData");
    Intrinsics.checkParameterIsNotNull(oldData, "oldData");
    // The new list goes to FeedDiffCallback first and the old list second, in the same order as
    // this method's parameters; with detectMoves true, DiffUtil also searches for moved items,
    // which takes more time.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedDiffCallback(newData, oldData), detectMoves);
    Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(I…a, oldData), detectMoves)");
    return diffResult;
  }

  // Default-arguments form: bit 4 of the mask defaults detectMoves to false.
  public static DiffUtil.DiffResult calculateDiff(List newData, List oldData, boolean detectMoves, int i, Object s) {
    return calculateDiff(newData, oldData, (i & 4) != 0 ? false : detectMoves);
  }

  public static final BaseItem withDetailsState(BaseItem receiver$0, DetailsState detailsState) {
    // result starts as the receiver, so any BaseItem that is not one of the three matched types
    // comes back as the same instance.
    BaseItem result = receiver$0;
    Intrinsics.checkParameterIsNotNull(receiver$0, "$this$withDetailsState");
    Intrinsics.checkParameterIsNotNull(detailsState, "detailsState");
    if (receiver$0 instanceof Movie2) {
      // copy$default builds a new Movie2 from the receiver; detailsState goes in the sixteenth
      // slot, and the int mask tells copy$default which slots keep the receiver's values instead
      // of the nulls passed here.
      result = Movie2.copy$default((Movie2) receiver$0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, detailsState, null, null, null, null, null, null, null, null, null, null, null, null, null, 536838143, null);
    } else if (receiver$0 instanceof Show) {
      // Show and Episode follow the same pattern; Show's copy$default takes two mask ints instead
      // of one.
      result = Show.copy$default((Show) receiver$0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, detailsState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -32769, 1, null);
    } else if (receiver$0 instanceof Episode) {
      result = Episode.copy$default((Episode) receiver$0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, detailsState, null, null, null, 0, 0, 0, null, false, 16744447, null);
    }
    return result;
  }
}

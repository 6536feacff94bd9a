/*
 * Decides whether an item still needs a details fetch, judged only by its details state.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.Detailed;
import com.dalnebex.domain.model.DetailsState;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NeedsDetailsPredicate<T> implements Predicate<BaseItem> {
  public static final NeedsDetailsPredicate INSTANCE = new NeedsDetailsPredicate();

  @Override
  public final boolean test(BaseItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    boolean needsDetails;
    // Items that are not Detailed never need a fetch. For Detailed items, NOT_LOADED and
    // LOADING_ERROR give true, so a failed item can be fetched again; LOADING and LOADED give
    // false.
    if (item instanceof Detailed) {
      if (!(((Detailed)item).getDetailsState() == DetailsState.NOT_LOADED) && ((Detailed)item).getDetailsState() != DetailsState.LOADING_ERROR) {
        needsDetails = false;
      } else {
        needsDetails = true;
      }
    } else {
      needsDetails = false;
    }

    return needsDetails;
  }
}

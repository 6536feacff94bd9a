/*
 * Passes a scroll state only when it equals 0, RecyclerView's idle state, so FeedRowViewHolder's
 * first-visible stream runs each time scrolling stops.
 */
package com.dalnebex.presentation.feedlist;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class FirstVisibleIdleFilter<T> implements Predicate<Integer>
{
  public static final FirstVisibleIdleFilter INSTANCE = new FirstVisibleIdleFilter();

  @Override
  public final boolean test(Integer state)
  {
    Intrinsics.checkParameterIsNotNull(state, "state");
    int i = 0;
    
    int state2 = state.intValue();
    int action = state2;
    int check = i;
    if (action == check)
    {
      return true;
    } else
      return false;
  }

  FirstVisibleIdleFilter()
  {
  }
}

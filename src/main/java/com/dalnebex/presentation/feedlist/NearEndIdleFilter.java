/*
 * Keeps only scroll state 0, the idle state, so FeedRowViewHolder's near-end check runs once a
 * scroll ends, not on drag or settle events.
 */
package com.dalnebex.presentation.feedlist;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NearEndIdleFilter<T> implements Predicate<Integer>
{
  public static final NearEndIdleFilter INSTANCE = new NearEndIdleFilter();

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
    {
      return false;
    }
  }

  NearEndIdleFilter()
  {
  }
}

/*
 * True only for state 0, the idle scroll state, so FeedRowViewHolder reports the first visible
 * position whenever its inner list comes to rest.
 */
package com.dalnebex.presentation.feedlist;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class IdleStateFilter<T> implements Predicate<Integer>
{
  public static final IdleStateFilter INSTANCE = new IdleStateFilter();

  @Override
  public final boolean test(Integer state)
  {
    Intrinsics.checkParameterIsNotNull(state, "state");
    int i = 0;
    int state2 = state.intValue();
    int action = state2;
    int check = i;
    boolean check2 = action == check;
    return check2;
  }

  IdleStateFilter()
  {
  }
}

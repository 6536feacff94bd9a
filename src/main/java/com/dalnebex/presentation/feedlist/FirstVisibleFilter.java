/*
 * Passes a value only when it is below 10. FeedRowViewHolder applies it to inner first visible
 * positions, so 9 passes, 10 is dropped and -1 passes.
 */
package com.dalnebex.presentation.feedlist;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class FirstVisibleFilter<T> implements Predicate<Integer>
{
  public static final FirstVisibleFilter INSTANCE = new FirstVisibleFilter();

  @Override
  public final boolean test(Integer remaining)
  {
    Intrinsics.checkParameterIsNotNull(remaining, "remaining");
    int i = 10;
    
    int remaining2 = remaining.intValue();
    int total = i;
    int check = remaining2;
    int compare = Intrinsics.compare(check, total);
    if (compare < 0)
      return true;
    else
      return false;
  }

  FirstVisibleFilter()
  {
  }
}

/*
 * Passes a remaining-item count only when it is under 10: 6 passes, 10 and 12 are dropped. A
 * passing count leads FeedRowViewHolder to request the next page.
 */
package com.dalnebex.presentation.feedlist;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NearEndFilter<T> implements Predicate<Integer>
{
  public static final NearEndFilter INSTANCE = new NearEndFilter();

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

  NearEndFilter()
  {
  }
}

/*
 * Turns one department group into its members sorted by name, using CrewNameComparator. Because
 * sorted buffers the group until it completes, nothing from a group is emitted until all of its
 * members have arrived.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewMember2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class CrewSortFunction implements Function<GroupedObservable<String, CrewMember2>, Observable<CrewMember2>> {
  public static final CrewSortFunction INSTANCE = new CrewSortFunction();

  CrewSortFunction() {
  }

  public final Observable<CrewMember2> sortByName(GroupedObservable<String, CrewMember2> group) {
    return group.sorted(CrewNameComparator.INSTANCE);
  }

  @Override
  public Observable<CrewMember2> apply(GroupedObservable<String, CrewMember2> group) {
    return sortByName(group);
  }
}

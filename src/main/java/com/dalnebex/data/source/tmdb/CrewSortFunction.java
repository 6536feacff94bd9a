package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewCredit;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

/**
 * Sorts one department group by name. sorted waits for the group to complete before emitting any
 * of its credits.
 */
final class CrewSortFunction implements Function<GroupedObservable<String, CrewCredit>, Observable<CrewCredit>> {
  public static final CrewSortFunction INSTANCE = new CrewSortFunction();

  CrewSortFunction() {
  }

  public final Observable<CrewCredit> sortByName(GroupedObservable<String, CrewCredit> group) {
    return group.sorted(CrewNameComparator.INSTANCE);
  }

  @Override
  public Observable<CrewCredit> apply(GroupedObservable<String, CrewCredit> group) {
    return sortByName(group);
  }
}

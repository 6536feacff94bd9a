/*
 * Orders department groups by key with String.compareTo, which compares case-sensitively by char
 * value: "Camera" precedes "Directing", and "Zebra" precedes "art". A null key on either side
 * throws NullPointerException, and the first key is checked before the second.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewMember2;
import io.reactivex.observables.GroupedObservable;

import java.util.Comparator;

final class CrewKeyComparator implements Comparator<GroupedObservable<String, CrewMember2>> {
  public static final CrewKeyComparator INSTANCE = new CrewKeyComparator();

  CrewKeyComparator() {
  }

  @Override
  public final int compare(GroupedObservable<String, CrewMember2> first, GroupedObservable<String, CrewMember2> second) {
    String key = first.getKey();
    if (key != null) {
      String firstKey = key;
      key = second.getKey();
      if (key != null) {
        return firstKey.compareTo(key);
      }
      throw new NullPointerException();
    }
    throw new NullPointerException();
  }
}

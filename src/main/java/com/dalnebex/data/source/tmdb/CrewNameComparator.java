/*
 * Orders crew members by name with case-sensitive String.compareTo, so "Anna" sorts before "anna".
 * Members with equal names compare as 0.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewMember2;

import java.util.Comparator;

final class CrewNameComparator implements Comparator<CrewMember2> {
  public static final CrewNameComparator INSTANCE = new CrewNameComparator();

  CrewNameComparator() {
  }

  @Override
  public final int compare(CrewMember2 first, CrewMember2 second) {
    return first.getName().compareTo(second.getName());
  }
}

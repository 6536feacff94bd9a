package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewCredit;

import java.util.Comparator;

/**
 * Case-sensitive order by name. A null name on either side throws NullPointerException.
 */
final class CrewNameComparator implements Comparator<CrewCredit> {
  public static final CrewNameComparator INSTANCE = new CrewNameComparator();

  CrewNameComparator() {
  }

  @Override
  public final int compare(CrewCredit first, CrewCredit second) {
    return first.getName().compareTo(second.getName());
  }
}

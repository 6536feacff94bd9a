/*
 * Maps a crew member to its department for use as a grouping key. A null department becomes "", so
 * keys are never null and all members without a department share one group.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewMember2;
import io.reactivex.functions.Function;

final class CrewDepartmentMapper implements Function<CrewMember2, String> {
  public static final CrewDepartmentMapper INSTANCE = new CrewDepartmentMapper();

  CrewDepartmentMapper() {
  }

  @Override
  public String apply(CrewMember2 crewMember) {
    return departmentOrEmpty(crewMember);
  }

  public final String departmentOrEmpty(CrewMember2 crewMember) {
    String department = crewMember.getDepartment();
    return department != null ? department : "";
  }
}

package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewCredit;
import io.reactivex.functions.Function;

/**
 * Group key for a credit. A null department maps to "", so grouping and key sorting never see
 * null.
 */
final class CrewDepartmentMapper implements Function<CrewCredit, String> {
  public static final CrewDepartmentMapper INSTANCE = new CrewDepartmentMapper();

  CrewDepartmentMapper() {
  }

  @Override
  public String apply(CrewCredit crewCredit) {
    return departmentOrEmpty(crewCredit);
  }

  public final String departmentOrEmpty(CrewCredit crewCredit) {
    String department = crewCredit.getDepartment();
    return department != null ? department : "";
  }
}

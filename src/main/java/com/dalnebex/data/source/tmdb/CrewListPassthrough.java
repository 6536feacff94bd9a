package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewCredit;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Identity function, so flattenAsObservable emits each credit of the list as its own item.
 */
final class CrewListPassthrough implements Function<List<CrewCredit>, List<CrewCredit>> {
  public static final CrewListPassthrough INSTANCE = new CrewListPassthrough();

  CrewListPassthrough() {
  }

  @Override
  public List<CrewCredit> apply(List<CrewCredit> list) {
    passThrough(list);
    return list;
  }

  public final List<CrewCredit> passThrough(List<CrewCredit> list) {
    return list;
  }
}

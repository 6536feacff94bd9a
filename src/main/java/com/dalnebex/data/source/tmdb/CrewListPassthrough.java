/*
 * Identity function that returns the crew list unchanged. flattenAsObservable needs a function
 * that yields an Iterable, and this one lets the list itself be emitted item by item.
 */
package com.dalnebex.data.source.tmdb;

import com.dalnebex.domain.model.CrewMember2;
import io.reactivex.functions.Function;

import java.util.List;

final class CrewListPassthrough implements Function<List<CrewMember2>, List<CrewMember2>> {
  public static final CrewListPassthrough INSTANCE = new CrewListPassthrough();

  CrewListPassthrough() {
  }

  @Override
  public List<CrewMember2> apply(List<CrewMember2> list) {
    passThrough(list);
    return list;
  }

  public final List<CrewMember2> passThrough(List<CrewMember2> list) {
    return list;
  }
}

/*
 * Lookup tables from enum ordinals to small case numbers. SearchType and SearchTab each map
 * MOVIES, TV and PEOPLE to 1, 2 and 3, and any other constant stays 0.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.SearchType;

public final class SearchTypeSwitchMap {
  /**
   * Sized from values() so every ordinal has a slot. For example, if PEOPLE has ordinal 2, then
   * entry 2 holds 3.
   */
  public static final int[] $SwitchMap$com$mediaclient$domain$interactor$multisearch$SearchType = new int[SearchType.values().length];
  public static final int[] $SwitchMap$com$mediaclient$presentation$search$SearchTab;

  static {
    $SwitchMap$com$mediaclient$domain$interactor$multisearch$SearchType[SearchType.MOVIES.ordinal()] = 1;
    $SwitchMap$com$mediaclient$domain$interactor$multisearch$SearchType[SearchType.TV.ordinal()] = 2;
    $SwitchMap$com$mediaclient$domain$interactor$multisearch$SearchType[SearchType.PEOPLE.ordinal()] = 3;
    $SwitchMap$com$mediaclient$presentation$search$SearchTab = new int[SearchTab.values().length];
    $SwitchMap$com$mediaclient$presentation$search$SearchTab[SearchTab.MOVIES.ordinal()] = 1;
    $SwitchMap$com$mediaclient$presentation$search$SearchTab[SearchTab.TV.ordinal()] = 2;
    $SwitchMap$com$mediaclient$presentation$search$SearchTab[SearchTab.PEOPLE.ordinal()] = 3;
  }
}

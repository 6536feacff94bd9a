package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.feed.Feed;

/**
 * Maps Feed.LoadingState ordinals to case numbers 1 to 4, and any other state stays 0. The array is sized
 * from values().
 */
public final class FeedStateSwitchMap {
  public static final int[] $SwitchMap$com$mediaclient$domain$interactor$feed$Feed$State = new int[Feed.LoadingState.values().length];

  static {
    $SwitchMap$com$mediaclient$domain$interactor$feed$Feed$State[Feed.LoadingState.Loading.ordinal()] = 1;
    $SwitchMap$com$mediaclient$domain$interactor$feed$Feed$State[Feed.LoadingState.Loaded.ordinal()] = 2;
    $SwitchMap$com$mediaclient$domain$interactor$feed$Feed$State[Feed.LoadingState.LoadedCompletely.ordinal()] = 3;
    $SwitchMap$com$mediaclient$domain$interactor$feed$Feed$State[Feed.LoadingState.LoadingFailed.ordinal()] = 4;
  }
}

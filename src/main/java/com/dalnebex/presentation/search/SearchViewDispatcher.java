/*
 * Static injection helpers that set the navigator and the MultiSearchPresenter on a
 * MultiSearchController through its setters.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.presentation.navigation.FeedDetailView;

public final class SearchViewDispatcher {
  public static void injectNavigator(MultiSearchController view, FeedDetailView feedDetailView) {
    view.setNavigator(feedDetailView);
  }

  public static void injectPresenter(MultiSearchController view, MultiSearchPresenter presenter) {
    view.setPresenter(presenter);
  }
}

/*
 * Static injection helpers for SearchNestedController. Each method hands one dependency to the
 * matching setter: the image-size selectors, the detail navigator or the typed SearchPresenter,
 * whose item type must match the controller's.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.navigation.FeedDetailView;

public final class SearchViewBinder {
  public static <T extends BaseItem> void injectImageSizeSelectors(SearchNestedController<T> controller, ImageSelectorSet imageSelectorSet) {
    controller.setImageSizeSelectors(imageSelectorSet);
  }

  public static <T extends BaseItem> void injectNavigator(SearchNestedController<T> controller, FeedDetailView feedDetailView) {
    controller.setNavigator(feedDetailView);
  }

  public static <T extends BaseItem> void injectPresenter(SearchNestedController<T> controller, SearchPresenter<T> searchPresenter) {
    controller.setPresenter(searchPresenter);
  }
}

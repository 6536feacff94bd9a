/*
 * Builds a SearchPresenter for one item type by passing a feed loader and a search repository
 * straight to its constructor.
 */
package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.BaseItem;

public final class FeedSearchPresenterFactory<T extends BaseItem> {
  public static <T extends BaseItem> SearchPresenter<T> create(FeedLoader<T> feedLoader, SearchRepository<T> searchRepository) {
    return new SearchPresenter<>(feedLoader, searchRepository);
  }
}

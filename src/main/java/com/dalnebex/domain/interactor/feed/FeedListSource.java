/*
 * Paged, searchable source of Show items that also lists its feed requests and builds one paged
 * request for a given query string.
 */
package com.dalnebex.domain.interactor.feed;

import app.core.paging.data.source.PagedSource;
import app.core.paging.request.PagedRequest;

import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Show;

import java.util.List;

public interface FeedListSource extends PagedSource<Show>, SearchRepository<Show> {
  List<PagedRequest<Show>> getFeeds();

  PagedRequest<Show> getFeedForQuery(String p1);
}

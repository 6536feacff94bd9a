/*
 * Same contract as the Show feed source, but for Movie2 items: paged loading, search, the list of
 * feed requests and a request built for a query.
 */
package com.dalnebex.domain.interactor.feed;

import app.core.paging.data.source.PagedSource;
import app.core.paging.request.PagedRequest;

import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Movie2;

import java.util.List;

public interface FeedSearchSource extends PagedSource<Movie2>, SearchRepository<Movie2> {
  List<PagedRequest<Movie2>> getFeeds();

  PagedRequest<Movie2> getFeedForQuery(String p1);
}

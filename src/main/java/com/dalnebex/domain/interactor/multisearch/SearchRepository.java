/*
 * Contract that turns QueryFilters into a PagedRequest of items of type T.
 */
package com.dalnebex.domain.interactor.multisearch;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.QueryFilters;

import app.core.paging.request.PagedRequest;

public interface SearchRepository<T extends BaseItem> {
    PagedRequest<T> search(QueryFilters queryFilters);
}

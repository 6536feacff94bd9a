package com.dalnebex.domain.interactor.multisearch;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.QueryFilters;

import e.k.p.b.e_2;

/**
 * One search per QueryFilters value, typed to item kind T.
 */
public interface SearchRepository<T extends BaseItem> {
    e_2<T> search(QueryFilters queryFilters);
}

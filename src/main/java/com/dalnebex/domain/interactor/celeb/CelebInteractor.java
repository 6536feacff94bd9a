/*
 * Declares the celebrity data contract: a paged source and a search repository over Celebrity,
 * plus access to the current paged request.
 */
package com.dalnebex.domain.interactor.celeb;

import app.core.paging.data.source.PagedSource;
import app.core.paging.request.PagedRequest;

import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Celebrity;

public interface CelebInteractor extends PagedSource<Celebrity>, SearchRepository<Celebrity> {
    PagedRequest<Celebrity> getPagedRequest();
}

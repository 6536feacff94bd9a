package com.dalnebex.domain.interactor.celeb;

import app.core.data.paging.PagedRequest;
import app.core.data.repository.base.DetailsRepository;

import com.dalnebex.domain.interactor.multisearch.SearchRepository;
import com.dalnebex.domain.model.Celebrity;

/**
 * Combines details and search access for celebrities and adds a paged request.
 */
public interface CelebInteractor extends DetailsRepository<Celebrity>, SearchRepository<Celebrity> {
    PagedRequest<Celebrity> getPagedRequest();
}

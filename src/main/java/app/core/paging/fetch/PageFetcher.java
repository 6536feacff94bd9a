/*
 * Each call yields one page; further pages need further requests.
 */
package app.core.paging.fetch;

import com.dalnebex.domain.model.ResultsPage;

import io.reactivex.Single;

/**
 * Loads the page a request names.
 */
public interface PageFetcher<T> {
    Single<ResultsPage<T>> fetch(CreditsPageRequest<T> request);
}

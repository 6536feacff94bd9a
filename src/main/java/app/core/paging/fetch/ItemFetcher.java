/*
 * The Single emits the one item, or an error if loading fails.
 */
package app.core.paging.fetch;

import app.core.data.request.SingleRequest;

import io.reactivex.Single;

/**
 * Loads the one item a request names.
 */
public interface ItemFetcher<T> {
    Single<T> fetch(SingleRequest<T> request);
}

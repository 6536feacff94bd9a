/*
 * getDetails only builds a SingleRequest; an ItemFetcher's fetch is what loads it.
 */
package app.core.paging.data.source;

import app.core.data.request.SingleRequest;

/**
 * A source of items of type T: getDetails builds the request for one item's details, by id and
 * language.
 */
public interface PagedSource<T> {
    SingleRequest<T> getDetails(String id, String language);
}

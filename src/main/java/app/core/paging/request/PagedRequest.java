/*
 * An immutable pair: the constructor stores title and request as given, without null checks, and
 * the final getters return them unchanged.
 */
package app.core.paging.request;

import app.core.paging.fetch.CreditsPageRequest;

/**
 * A paged query together with the title a feed shows for it.
 */
public final class PagedRequest<T> {
    private final String title;
    private final CreditsPageRequest<T> request;

    public PagedRequest(String title, CreditsPageRequest<T> request) {
        this.title = title;
        this.request = request;
    }

    public final String getTitle() {
        return this.title;
    }

    public final CreditsPageRequest<T> getRequest() {
        return this.request;
    }
}

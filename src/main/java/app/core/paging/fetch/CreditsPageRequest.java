/*
 * withPage keeps the query and page size, so the page after r is r.withPage(r.getPage() + 1).
 */
package app.core.paging.fetch;

import android.os.Parcelable;

/**
 * One page of a paged query for items of type T. It is Parcelable, so a feed can keep its pager
 * in a saved state; withPage gives the same query for another page.
 */
public interface CreditsPageRequest<T> extends Parcelable {
    int getPage();

    int getPageSize();

    CreditsPageRequest<T> withPage(int page);
}

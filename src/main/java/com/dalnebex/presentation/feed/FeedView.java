/*
 * Declares the intent streams a feed view sends to its presenter. There is one stream for
 * scroll-position changes and, for the initial, next and previous pages, a separate load stream
 * and retry stream, each emitting Unit as a plain signal.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.mvi.MviView;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The interface for a view that renders the Feed state.
 */
public interface FeedView<T extends BaseItem> extends MviView<Feed<T>>
{
	/**
	 * Emits the list position each time it changes.
	 */
	Observable<Integer> intentCurrentPositionChanges();

	Observable<Unit> intentRetryLoadNextPage();

	Observable<Unit> intentLoadInitialPage();


	Observable<Unit> intentRetryLoadInitialPage();

	Observable<Unit> intentRetryLoadPreviousPage();

	Observable<Unit> intentLoadPreviousPage();

	Observable<Unit> intentLoadNextPage();
}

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
	 * The only input here that carries data: an integer page index.
	 */
	Observable<Integer> getPageIndex();

	/**
	 * Signal streams carry Unit. Only the fact of an emission matters, never its value.
	 */
	Observable<Unit> getNextPageSignal();

	Observable<Unit> getRefreshSignal();


	Observable<Unit> getPrevPageSignal();

	Observable<Unit> getRetrySignal();

	Observable<Unit> getSearchSignal();

	Observable<Unit> getInitialLoadSignal();
}

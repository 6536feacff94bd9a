/*
 * Turns view intents into FeedListState values that the view renders. Each intent stream asks the
 * interactor for state changes. Page intents first resolve a position to the Feed in the latest
 * Loaded state, and they are dropped if that feed is already loading or has no page in that
 * direction. All streams are merged, moved to the main thread and folded by a StateReducer
 * starting from initialViewState.
 */
package com.dalnebex.presentation.feedlist

import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feedlist.FeedListController
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.presentation.mvi.BaseMviPresenter
import com.dalnebex.presentation.mvi.StateReducer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers

class FeedListPresenter<T : BaseItem>(
        private val feedListInteractor: FeedListController<T>,
        connectivity: Observable<Boolean>
) : BaseMviPresenter<FeedListView<T>, FeedListState>() {

    override fun bindIntents() {
        // Loads the feed list only while the latest view state is not Loaded, so load intents that
        // arrive after a successful load are ignored.
        val loadFeedList = intent(FeedListView<T>::intentLoad)
                .withLatestFrom(viewStateObservable) { _: Unit, state ->
                    state
                }
                .filter { !(it is FeedListState.Loaded<*>) }
                .flatMap { _ ->
                    feedListInteractor.loadFeeds()
                }


        // The first-page intent and its retry share one path, and a feed that is already loading
        // is skipped.
        val loadInitialPage = feedsAtPosition(Observable.merge(
                intent(FeedListView<T>::intentLoadInitialPage),
                intent(FeedListView<T>::intentRetryLoadInitialPage)
        ))
                .filter { !it.isLoading }
                .doOnNext { feed -> timber.log.Timber.d("intent: load first page of Feed #${feed.ordinal}") }
                .flatMap { feed ->
                    feedListInteractor.loadFeed(feed)
                }
                .subscribeOn(Schedulers.io())

        // The requested page is pageRange.end + 1; for example, a feed holding pages 2..4 asks for
        // page 5. The request is skipped when hasNextPage is false.
        val loadNextPage = feedsAtPosition(Observable.merge(
                intent(FeedListView<T>::intentLoadNextPage),
                intent(FeedListView<T>::intentRetryLoadNextPage)
        ))
                .filter { !it.isLoading }
                .filter { feed -> feed.hasNextPage }
                .doOnNext { feed -> timber.log.Timber.d("intent: load next page #${feed.pageRange.end + 1} of Feed #${feed.ordinal}") }
                .flatMap { feed ->
                    feedListInteractor.refreshFeed(feed)
                }
                .subscribeOn(Schedulers.io())

        // The requested page is pageRange.start - 1; for example, pages 2..4 lead to page 1. The
        // request is skipped when hasPreviousPage is false.
        val loadPrevPage = feedsAtPosition(Observable.merge(
                intent(FeedListView<T>::intentLoadPreviousPage),
                intent(FeedListView<T>::intentRetryLoadPreviousPage)
        ))
                .filter { !it.isLoading }
                .filter { feed -> feed.hasPreviousPage }
                .doOnNext { feed -> timber.log.Timber.d("intent: load prev page #${feed.pageRange.start - 1} of Feed #${feed.ordinal}") }
                .flatMap { feed ->
                    feedListInteractor.fetchFeed(feed)
                }
                .subscribeOn(Schedulers.io())

        // Each (feed, index) pair goes straight to the interactor, with no check against the
        // current view state.
        val currentPosition = intent(FeedListView<T>::intentCurrentPositionChanges)
                .doOnNext { index -> timber.log.Timber.d("intent: change current position to $index") }
                .flatMap { (feed, index) ->
                    feedListInteractor.changeCurrentIndex(feed, index)
                }

        // do merge
        val states = Observable.merge(listOf(
                loadFeedList,
                loadInitialPage,
                loadNextPage,
                loadPrevPage,
                currentPosition
        ))
                .observeOn(AndroidSchedulers.mainThread())
                .scan(initialViewState, StateReducer())

        // Reduction by scan runs after the switch to the main thread, so both reducing and
        // rendering happen there.
        subscribeViewState(states, FeedListView<T>::render)
    }

    /**
     * Pairs each position with the latest view state and drops positions that arrive while the
     * state is not Loaded.
     */
    private fun feedsAtPosition(positions: Observable<Int>): Observable<Feed<T>> {
        return positions
                .withLatestFrom(viewStateObservable) { position, state -> position to state }
                .filter { it.second is FeedListState.Loaded<*> }
                .map {
                    val position = it.first
                    val state = it.second as FeedListState.Loaded<T>
                    state.feeds[position]
                }
    }

    companion object

}

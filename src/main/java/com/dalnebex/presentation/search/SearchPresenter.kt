/*
 * Turns search view intents into a stream of SearchState values. Query text is filtered, debounced
 * and passed to search, while back, paging and scroll intents act only when they carry a
 * SearchStarted state. Each path folds FeedAction results into a Feed with scan and emits
 * SearchFeedChanged. bindIntents merges the five streams and reduces them into states for render.
 */
package com.dalnebex.presentation.search

import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feed.FeedAction
import com.dalnebex.domain.interactor.feed.FeedLoader
import com.dalnebex.domain.interactor.multisearch.SearchRepository
import com.dalnebex.domain.interactor.multisearch.SearchState
import com.dalnebex.domain.interactor.multisearch.SearchStateAction
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.QueryFilters
import com.dalnebex.presentation.mvi.BaseMviPresenter
import com.dalnebex.presentation.mvi.StateReducer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SearchPresenter<T : BaseItem>(
    private val feedInteractor: FeedLoader<T>,
    private val searchRequestProvider: SearchRepository<T>) : BaseMviPresenter<SearchView2, SearchState>() {

    override fun bindIntents() {
        val queryChanges = intent(SearchView2::queryChanges)
            .distinctUntilChanged()
        val queryText = intent(SearchView2::queryText)

        // The retry intent only re-triggers the latest search query
        val query = Observable.combineLatest(listOf(queryChanges, queryText.startWith("")), {
            // Each combined list holds the latest queryChanges value first, and reduce keeps that
            // element, so a queryText emission resends the current query rather than its own text.
            // startWith lets combineLatest fire on the first query change.
            it.map { single -> single as String }
                .reduce { prev, _ -> prev }
        })

        val search = query
            .filter { it.length >= 2 || it.isEmpty() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext { Timber.d("intent: Search '%s'", it) }
            .withLatestFrom(viewStateObservable, { q, viewState -> Pair(viewState, q) })
            .switchMap { search(it.first, it.second) }

        val backSearch = intent(SearchView2::backIntent)
            .flatMap {
                when (it) {
                    is SearchState.SearchStarted<*> -> if (it.feed.state == Feed.LoadingState.Initial) {
                        feedInteractor.loadFeed(it.feed as Feed<T>)
                            .scan(it.feed as Feed<T>) { s, a -> a.transform(s) }
                            .map { SearchStateAction.SearchFeedChanged(it) }
                    } else {
                        Observable.empty()
                    }
                    else -> Observable.empty()
                }
            }

        val nextPage = Observable.merge(intent(SearchView2::clearIntent), intent(SearchView2::searchIntent))
            .flatMap {
                when (it) {
                    is SearchState.SearchStarted<*> -> {
                        feedInteractor.loadNextPage(it.feed as Feed<T>)
                            .scan(it.feed as Feed<T>) { s, a -> a.transform(s) }
                            .map { SearchStateAction.SearchFeedChanged(it) }
                    }
                    else -> Observable.empty()
                }
            }

        val previousPage = Observable.merge(intent(SearchView2::submitIntent), intent(SearchView2::retryIntent))
            .flatMap {
                when (it) {
                    is SearchState.SearchStarted<*> -> {
                        feedInteractor.loadPreviousPage(it.feed as Feed<T>, false)
                            .scan(it.feed as Feed<T>) { s, a -> a.transform(s) }
                            .map { SearchStateAction.SearchFeedChanged(it) }
                    }
                    else -> Observable.empty()
                }
            }

        val positions = intent(SearchView2::scrollPositions)
            .withLatestFrom(viewStateObservable, { position, state -> Pair(state, position) })
            .flatMap { (state, position) ->
                when (state) {
                    is SearchState.SearchStarted<*> ->  {
                        Observable.just(state.feed)
                            .map { FeedAction.PositionChanged<T>(position).transform(it as Feed<T>) }
                            .map { SearchStateAction.SearchFeedChanged(it) }

                    }
                    else -> Observable.empty()
                }
            }

        val viewStates = Observable.merge(listOf(search, backSearch, nextPage, previousPage, positions))
            .observeOn(AndroidSchedulers.mainThread())
            .scan(initialViewState, StateReducer<SearchState>())

        subscribeViewState(viewStates, SearchView2::render)
    }

    fun search(state: SearchState, query: String): Observable<SearchStateAction> {
        if (query.isEmpty()) {
            return Observable.just(SearchStateAction.SearchReset.INSTANCE)
        } else {
            val request = searchRequestProvider.search(QueryFilters(query, emptyList()))
            // Initial starts from an empty Feed, SearchStarted reuses its feed, and any other
            // state throws NoWhenBranchMatchedException.
            val feed: Feed<T> = when (state) {
                is SearchState.Initial -> Feed()
                is SearchState.SearchStarted<*> -> {
                    (state as SearchState.SearchStarted<*>).feed as Feed<T>
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return feedInteractor.loadTitledPage(feed, request)
                .scan(feed) { s, a -> a.transform(s) }
                .map { SearchStateAction.SearchFeedChanged(it) }
        }
    }

    companion object
}

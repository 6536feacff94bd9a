/*
 * Shows search results for one item type by turning each SearchState into a list, a progress bar,
 * an empty message or an error view. onViewCreated builds a FeedAdapter from the subclass's item
 * delegate and an IndicatorAdapter, then sends item clicks to onItemClicked. The presenter's
 * intents each emit the viewState current at the time of a UI event: retry clicks, top and bottom
 * scrolls, and indicator events. Queries pass from the parent controller through queryRelay while
 * the view is attached. scrollPending makes the saved position restore only once per search, and
 * it is cleared for each new view and each Initial state.
 */
package com.dalnebex.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.LayoutIds
import app.ResourceIds
import com.jakewharton.rxbinding3.view.clicks
import com.dalnebex.R
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.multisearch.SearchState
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.FeedItem
import com.dalnebex.presentation.cards.BaseFeedAdapter
import com.dalnebex.presentation.cards.ImageSelectorSet
import com.dalnebex.presentation.cards.IndicatorAdapter
import com.dalnebex.presentation.feed.FeedAdapter
import com.dalnebex.presentation.feed.FeedRecyclerView
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.navigation.FeedDetailView
import com.dalnebex.presentation.widget.m.DividerItemDecoration
import com.dalnebex.presentation.widget.playCrumbleAnimation
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import timber.log.Timber

/**
 * Subclasses supply the item delegate and the click handling for items of type T, and the
 * presenter works on feeds of that same T.
 */
abstract class SearchNestedController<T : BaseItem>(args: Bundle) :
    BaseMviController<SearchView2, SearchState, SearchPresenter<T>>(args), SearchView2 {

    /**
     * The initial state is packed into the argument bundle by the base class companion, so the
     * no-argument constructor starts every instance at SearchState.Initial.
     */
    constructor(initialViewState: SearchState) : this((BaseMviController.Companion).toBundle(initialViewState))

    constructor() : this(SearchState.Initial.INSTANCE)

    /**
     * Set once a scroll to the saved position has been posted, so later renders of the same search
     * do not jump the list back to that position.
     */
    private var scrollPending = false

    /**
     * This property lifecycle is bound to the controller's view, not controller itself.
     */
    var navigator by clearAfterDestroyView<FeedDetailView>()

    var presenter by clearAfterDestroyView<SearchPresenter<T>>()
    var imageSizeSelectors by clearAfterDestroyView<ImageSelectorSet>()

    private var itemDelegate by clearAfterDestroyView<BaseFeedAdapter<T, *>>()

    private var indicatorDelegate by clearAfterDestroyView<IndicatorAdapter>()

    /**
     * A BehaviorSubject replays the latest query to new subscribers, and queryText depends on it:
     * withLatestFrom emits nothing until this relay has emitted at least once.
     */
    private val queryRelay = BehaviorSubject.create<String>()

    private var recyclerView by clearAfterDestroyView<FeedRecyclerView>()
    private var tvEmpty by clearAfterDestroyView<TextView>()
    private var pbLoading by clearAfterDestroyView<ProgressBar>()
    private var errorView by clearAfterDestroyView<View>()
    private var btnRetry by clearAfterDestroyView<View>()

    private var adapter by clearAfterDestroyView<FeedAdapter>()

    /**
     * Subscriptions that live as long as the view; cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscriptions that live from attach to detach; cleared in onDetach.
     */
    private val attachDisposables = CompositeDisposable()

    /**
     * Called once per onViewCreated; the returned delegate's clickSubject drives onItemClicked.
     */
    abstract fun getFeedAdapter(): BaseFeedAdapter<T, *>

    abstract fun onItemClicked(feedItem: FeedItem<T>)

    // The adapter follows the feed in every state, an empty or failed one too, so that the next
    // diff, computed from the feed's data, matches the items that the adapter holds.
    private fun handleSearchStarted(started: SearchState.SearchStarted<*>) {
        adapter.setNewItems(started.feed.data, started.feed.diff)
    }

    override fun newPresenter(): SearchPresenter<T> = presenter

    /**
     * Like the other intents, this one maps the event to the current viewState, so the presenter
     * receives the state at click time rather than the event's own value.
     */
    override fun searchIntent(): Observable<SearchState> = indicatorDelegate.retrySubject.map { viewState }

    override fun render(viewState: SearchState) {
        super.render(viewState)

        // Only Initial and SearchStarted change the screen; any other state leaves the views as
        // they are.
        when (viewState) {
            is SearchState.Initial -> showInitial()

            is SearchState.SearchStarted<*> -> renderState(viewState)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(LayoutIds.controller_search_nested, container, false)
    }

    open fun createLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun clearIntent(): Observable<SearchState> = recyclerView.bottomScrolls.map { viewState }

    override fun onAttach(view: View) {
        // Asks the system for insets again, so BottomInsetsListener, set in onViewCreated,
        // reapplies the bottom margin after the controller is attached.
        view.requestApplyInsets()

        // Queries arrive only when nested in a MultiSearchController; otherwise queryRelay never
        // emits. The subscription is dropped in onDetach.
        val parentController = parentController as? MultiSearchController
        parentController?.intentSearch()
            ?.doOnNext(SearchQueryLogger)
            ?.subscribe { queryRelay.onNext(it) }?.addTo(attachDisposables)
    }

    override fun onDetach(view: View) {
        // clear rather than dispose, so the same composite takes new subscriptions on the next
        // attach.
        attachDisposables.clear()
        super.onDetach(view)
    }

    override fun scrollPositions(): Observable<Int> = recyclerView.currentPositionChanges

    /**
     * The adapter is detached and the subscriptions cleared before the base class destroys the
     * view.
     */
    override fun onDestroyView(view: View) {
        recyclerView.adapter = null
        // clear keeps the composite usable for the subscriptions made by the next onViewCreated.
        disposables.clear()
        view.setOnApplyWindowInsetsListener(null)
        super.onDestroyView(view)
    }

    override fun retryIntent(): Observable<SearchState> = indicatorDelegate.itemSubject.map { viewState }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        tvEmpty = view.findViewById(ResourceIds.tvEmpty)
        pbLoading = view.findViewById<MaterialProgressBar>(ResourceIds.loadingView)
        errorView = view.findViewById<FrameLayout>(ResourceIds.errorView)
        btnRetry = view.findViewById<Button>(ResourceIds.btnRetry)

        view.setOnApplyWindowInsetsListener(BottomInsetsListener)

        itemDelegate = getFeedAdapter()
        val indicatorHeight = resources!!.getDimensionPixelSize(R.dimen.indicator_height)
        // The indicator row gets full width and the height read from the indicator_height
        // dimension.
        indicatorDelegate = IndicatorAdapter(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight)
        adapter = FeedAdapter(itemDelegate, indicatorDelegate)

        itemDelegate.clickSubject
            .filter { viewState is SearchState.SearchStarted<*> && it.adapterPosition != RecyclerView.NO_POSITION }
            .map {
                // This cast holds because the filter passed only SearchStarted states; the Feed<T>
                // cast is unchecked and relies on the presenter producing feeds of this
                // controller's T.
                val started = viewState as SearchState.SearchStarted<*>
                FeedItem(
                    started.feed as Feed<T>,
                    started.feed.data[it.adapterPosition])
            }
            .subscribe(this::onItemClicked)
            .addTo(disposables)

        val layoutManager = createLayoutManager(activity!!)
        recyclerView = view.findViewById(ResourceIds.feedRecyclerView)

        val divider = DividerItemDecoration(activity!!, 3).also {
            it.setDivider(activity!!.getDrawable(R.drawable.thumbnail_divider))
        }

        with(recyclerView) {
            adapter = this@SearchNestedController.adapter
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            addItemDecoration(divider)
        }

        // A fresh view has not scrolled yet, so the saved position must be restored again on the
        // next render.
        resetScrollFlag()
    }

    override fun submitIntent(): Observable<SearchState> = recyclerView.topScrolls.map { viewState }

    override fun queryChanges(): Observable<String> = queryRelay

    override fun queryText(): Observable<String> =
        btnRetry.clicks().withLatestFrom(queryRelay, SearchQueryCombiner())

    /**
     * Emits the state current when the presenter subscribes, and then completes.
     */
    override fun backIntent(): Observable<SearchState> = Observable.just(viewState)

    private fun showError(error: Throwable?) {
        // Animates the visibility changes made below.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        recyclerView.visibility = View.GONE
        pbLoading.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        tvEmpty.visibility = View.GONE

        val imgWalker = errorView.findViewById<ImageView>(ResourceIds.imgWalkerCrumbling)
        val tvError = errorView.findViewById<TextView>(ResourceIds.tvError)
        imgWalker.playCrumbleAnimation(tvError)
    }

    private fun scrollToSavedPosition(started: SearchState.SearchStarted<*>) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Example: with currentPosition 5 and 10 items, the scroll is posted once. With 3 items,
        // or with currentPosition -1, nothing is posted and the flag stays clear, so a later
        // render can still scroll.
        if (!scrollPending && started.feed.currentPosition != -1 && started.feed.currentPosition < started.feed.data.size) {
            scrollPending = true

            // Posting runs the scroll after this render call returns, once the adapter already
            // holds the new items.
            recyclerView.post {
                recyclerView.scrollToPosition(started.feed.currentPosition)
            }
        }
    }

    private fun showResults(started: SearchState.SearchStarted<*>) {
        adapter.setNewItems(started.feed.data, started.feed.diff)
        recyclerView.visibility = View.VISIBLE
        pbLoading.visibility = View.GONE
        errorView.visibility = View.GONE
        tvEmpty.visibility = View.GONE
    }

    private fun renderState(started: SearchState.SearchStarted<*>) {
        // Loading does not touch the list's visibility, so items already shown stay visible while
        // the progress bar appears.
        when (started.feed.state) {
            Feed.LoadingState.Loading -> showLoading()

            Feed.LoadingState.Loaded,
            Feed.LoadingState.LoadedCompletely -> {
                if (started.feed.data.isEmpty()) {
                    showEmpty()
                } else {
                    showResults(started)
                }
            }

            Feed.LoadingState.LoadingFailed -> showError(started.feed.loadingError)

            else -> {
                // do nothing
            }
        }

        // This runs after the visibility is chosen and before the scroll, so the target position
        // exists in the adapter when the scroll is posted.
        handleSearchStarted(started)

        scrollToSavedPosition(started)
    }

    private fun showEmpty() {
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        recyclerView.visibility = View.GONE
        pbLoading.visibility = View.GONE
        errorView.visibility = View.GONE
        tvEmpty.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // The RecyclerView's visibility is left alone here, unlike in the other show methods.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        pbLoading.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        tvEmpty.visibility = View.GONE
    }

    private fun showInitial() {
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        recyclerView.visibility = View.GONE
        errorView.visibility = View.GONE
        pbLoading.visibility = View.GONE
        tvEmpty.visibility = View.GONE
        // A new search starts from an empty feed, so the adapter empties too.
        adapter.setNewItems(emptyList(), null)

        // The next search's saved position must be restored again.
        resetScrollFlag()
    }

    private fun resetScrollFlag() {
        scrollPending = false
    }

    private class SearchQueryCombiner : BiFunction<Unit, String, String> {
        /**
         * The click's Unit is discarded and only the query is kept.
         */
        override fun apply(t1: Unit, t2: String): String = t2
    }

    private object SearchQueryLogger : Consumer<String> {
        override fun accept(t: String) {
            // Logs each query coming from the parent controller at debug level.
            Timber.d("search query: $t")
        }
    }

    private object BottomInsetsListener : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            // Only views whose layout params carry margins are adjusted. For example, a bottom
            // system inset of 48px sets bottomMargin to 48.
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                with(v.layoutParams as ViewGroup.MarginLayoutParams) {
                    bottomMargin = insets.systemWindowInsetBottom
                }
            }
            // The insets are returned without being consumed, so child views still receive them.
            return insets
        }
    }
}

/*
 * Drives a paged feed screen in MVI style: views and injected helpers are held in delegates
 * cleared after the view is destroyed, while the view-mode presenter swaps the adapter, item and
 * indicator delegates and entry animation whenever the layout mode changes. Each rendered Feed
 * state first updates the adapter list and a one-time scroll, then toggles the list, empty, error
 * and loading views. Retries and top or bottom scrolls reach the presenter as observables, and
 * item clicks are mapped back to adapter items for onItemClicked. Render and the intent methods
 * read views bound in onViewCreated and delegates set in onViewModeChanged, so those must run
 * first.
 */
package com.dalnebex.presentation.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnebex.R
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feed.Feed.LoadingState
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.presentation.cards.BaseFeedAdapter
import com.dalnebex.presentation.cards.ImageSelectorSet
import com.dalnebex.presentation.cards.IndicatorAdapter
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.navigation.FeedDetailView
import com.dalnebex.presentation.viewmode.ViewMode
import com.dalnebex.presentation.viewmode.ViewModePresenter
import com.dalnebex.presentation.viewmode.ViewModeProvider
import com.dalnebex.presentation.widget.playCrumbleAnimation
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.controller_feed.*
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

abstract class FeedController<T : BaseItem>(args: Bundle) :
        BaseMviController<FeedView<T>, @JvmSuppressWildcards Feed<T>, FeedPresenter<T>>(args),
        FeedView<T>, ViewModePresenter.ViewModeListener {

    /**
     * Plain field, so it outlives view destruction; once the saved position has been scrolled to,
     * later renders never move the list again.
     */
    private var initialScrollDone = false
    /**
     * Caps the entry animation at one run per controller; a restored view state also marks it as
     * played.
     */
    private var layoutAnimationPlayed = false
    /**
     * Comes from the current view mode and is nulled before a switch, so an old mode's animation
     * is never scheduled on the new layout.
     */
    private var layoutAnimation: LayoutAnimationController? = null

    var navigator: FeedDetailView by clearAfterDestroyView()
    var presenter: FeedPresenter<T> by clearAfterDestroyView()
    var imageSizeSelectors: ImageSelectorSet by clearAfterDestroyView()
    var viewModeProvider: ViewModeProvider by clearAfterDestroyView()

    /**
     * Created once and kept across view recreations; each new recycler view is attached to the
     * same instance.
     */
    protected lateinit var viewModeManager: ViewModePresenter

    private var itemDelegate: BaseFeedAdapter<*, *> by clearAfterDestroyView()
    private var indicatorDelegate: IndicatorAdapter by clearAfterDestroyView()
    var recyclerView: FeedRecyclerView by clearAfterDestroyView()
        private set

    protected var adapter: FeedAdapter by clearAfterDestroyView()

    private var loadingView by clearAfterDestroyView<View>()
    private var emptyView by clearAfterDestroyView<View>()
    private var errView by clearAfterDestroyView<View>()
    private var btnRetry by clearAfterDestroyView<View>()

    /**
     * Click subscription for the current item delegate; it is replaced on each mode change and
     * disposed before a switch and when the view is destroyed.
     */
    private var itemClickDisposable: Disposable? = null
    protected val disposables = CompositeDisposable()

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        // When the view is restored, the entry animation counts as played and is detached, so
        // applyFeed will not schedule it for this view.
        layoutAnimationPlayed = true
        recyclerView.layoutAnimation = null
    }

    private fun applyFeed(feed: Feed<T>) {
        // Only hand the list to the adapter when it is a different list instance
        if (feed.data !== adapter.items) {
            adapter.setNewItems(feed.data, feed.diff)

            val anim = layoutAnimation
            // Animates only a feed that starts at the top, e.g. a feed reopened at position 12
            // shows its items without the entry animation.
            if (anim != null && feed.currentPosition == 0 && !layoutAnimationPlayed) {
                layoutAnimationPlayed = true
                recyclerView.layoutAnimation = anim
                recyclerView.scheduleLayoutAnimation()
            }
        }
        // -1 means no stored position, and the bounds check defers the scroll, e.g. position 30
        // with 20 loaded items waits until a later page makes data larger than 30.
        if (!initialScrollDone && feed.currentPosition != -1 && feed.currentPosition < feed.data.size) {
            initialScrollDone = true
            recyclerView.scrollToPosition(feed.currentPosition)
        }
    }

    override fun render(viewState: Feed<T>) {
        super.render(viewState)
        applyFeed(viewState)

        // Loading and Initial return early so the progress view stays up; the other named states
        // fall through to hide it, while unknown states return leaving it as it was.
        when (viewState.state) {
            LoadingState.Loaded,
            LoadingState.LoadedCompletely -> {
                recyclerView.visibility = View.VISIBLE
                // The empty message appears only once loading has finished with no items.
                emptyView.visibility = if (viewState.data.isEmpty()) View.VISIBLE else View.GONE
                errView.visibility = View.GONE
            }
            LoadingState.Loading,
            LoadingState.Initial -> {
                recyclerView.visibility = View.INVISIBLE
                emptyView.visibility = View.GONE
                errView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
                return
            }
            LoadingState.LoadingNextPage,
            LoadingState.LoadingPrevPage,
            LoadingState.LoadingNextPageFailed,
            LoadingState.LoadingPrevPageFailed -> {
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                errView.visibility = View.GONE
            }
            LoadingState.LoadingFailed -> {
                recyclerView.visibility = View.INVISIBLE
                emptyView.visibility = View.GONE
                errView.visibility = View.VISIBLE
                // Runs the crumble animation on every render that reports LoadingFailed.
                errView.findViewById<ImageView>(R.id.imgWalkerCrumbling).run {
                    playCrumbleAnimation(errView.findViewById<TextView>(R.id.tvError))
                }
            }
            else -> return
        }
        loadingView.visibility = View.GONE
    }


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        recyclerView = view.findViewById<FeedRecyclerView>(R.id.feedRecyclerView)
        loadingView = view.findViewById<MaterialProgressBar>(R.id.loadingView)
        emptyView = view.findViewById<TextView>(R.id.tvEmpty)
        errView = view.findViewById<FrameLayout>(R.id.errorView)
        btnRetry = view.findViewById<Button>(R.id.btnRetry)

        // Keeps the existing presenter and its mode when only the view was recreated.
        if (!this::viewModeManager.isInitialized) {
            viewModeManager = ViewModePresenter(this, viewModeProvider)
        }
        viewModeManager.attach(recyclerView, this)
    }

    protected fun changeViewMode(viewModeKey: ViewMode.ViewModeKey) {
        viewModeManager.switchViewMode(viewModeKey)
        // Asks again for window insets so the layout built for the new mode receives them.
        feedRecyclerView.requestApplyInsets()
    }

    override fun onBeforeViewModeChange(oldViewMode: ViewMode) {
        itemClickDisposable?.dispose()
        layoutAnimation = null
    }

    override fun onViewModeChanged(newViewMode: ViewMode) {
        adapter = newViewMode.feedAdapter
        layoutAnimation = newViewMode.layoutAnimation
        itemDelegate = newViewMode.itemDelegate
        indicatorDelegate = newViewMode.indicatorDelegate
        // NO_POSITION is filtered out so a holder being removed never indexes the list with -1;
        // the lookup uses whichever adapter is current at click time.
        itemClickDisposable = itemDelegate.clickSubject
                .filter { holder -> holder.adapterPosition != RecyclerView.NO_POSITION }
                .map { holder -> adapter.items[holder.adapterPosition] as BaseItem }
                .subscribe(::onItemClicked)
    }

    abstract fun onItemClicked(item: BaseItem)

    override fun onDestroyView(view: View) {
        // Dropped here, before the base class tears down the view-bound delegates.
        itemClickDisposable?.dispose()
        // clear() disposes the current subscriptions but keeps the composite usable for the next
        // view.
        disposables.clear()
        super.onDestroyView(view)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
            inflater.inflate(R.layout.controller_feed, container, false)


    override fun intentRetryLoadNextPage(): Observable<Unit> =
            indicatorDelegate.retrySubject.map { Unit }


    override fun intentLoadPreviousPage(): Observable<Unit> =
            recyclerView.topScrolls.map { Unit }


    override fun intentCurrentPositionChanges(): Observable<Int> =
            recyclerView.currentPositionChanges


    /**
     * Emits one value on subscription, so the first page is requested as soon as intents are
     * bound.
     */
    override fun intentLoadInitialPage(): Observable<Unit> =
            Observable.just(Unit)


    override fun intentRetryLoadInitialPage(): Observable<Unit> =
            btnRetry.clicks().map { Unit }


    override fun intentRetryLoadPreviousPage(): Observable<Unit> =
            indicatorDelegate.itemSubject.map { Unit }


    override fun intentLoadNextPage(): Observable<Unit> =
            recyclerView.bottomScrolls.map { Unit }


    /**
     * Returns the injected presenter rather than building one, so presenter must be assigned
     * before the base class asks for it.
     */
    override fun newPresenter(): FeedPresenter<T> {
        return presenter
    }

    /**
     * Open so subclasses can change how inset requests are made for a given view.
     */
    open fun requestInsets(view: View) {
        view.requestApplyInsets()
    }
}

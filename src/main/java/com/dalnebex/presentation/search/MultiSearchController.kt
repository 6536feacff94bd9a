/*
 * Shows a tabbed search screen: a toolbar holding a SearchView sits above a ViewPager, and each
 * page hosts a child router whose controller is picked from its tab. The tab list is fixed once,
 * from the searchTypes of the initial state stored in the args. Query text changes and page
 * selections go to the presenter as intents, and render moves the pager when the active search
 * type changes. View fields are assigned in onViewCreated, and the inset listeners set there take
 * effect when onAttach requests insets.
 */
package com.dalnebex.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.viewpager.pageSelections
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.dalnebex.domain.interactor.multisearch.MultiSearchState
import com.dalnebex.domain.interactor.multisearch.SearchType
import com.dalnebex.presentation.connectivity.ConnectivityController
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.navigation.FeedDetailView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.dalnebex.R

class MultiSearchController(args: Bundle) :
        BaseMviController<MultiSearchView, MultiSearchState, MultiSearchPresenter>(args), MultiSearchView {
    /**
     * Packs the initial state into the args bundle so the primary constructor can read the tabs
     * back from it.
     */
    constructor(initialViewState: MultiSearchState) : this((BaseMviController.Companion).toBundle(initialViewState))

    /**
     * requireNotNull throws if the bundle has no state under the view-state key. Tab order follows
     * searchTypes order.
     */
    private val tabs = requireNotNull(args.getParcelable<MultiSearchState>(getViewStateKey())).searchTypes.map {
        it.toSearchTab()
    }

    var navigator: FeedDetailView by clearAfterDestroyView()
    var presenter: MultiSearchPresenter by clearAfterDestroyView()
    private var toolbar: Toolbar by clearAfterDestroyView()
    private var tabLayout: TabLayout by clearAfterDestroyView()
    private var viewPager: ViewPager by clearAfterDestroyView()
    private var searchView: SearchView by clearAfterDestroyView()
    private var searches: Observable<String> by clearAfterDestroyView()
    private val disposables = CompositeDisposable()

    override fun newPresenter() = presenter

    override fun render(viewState: MultiSearchState) {
        val prevViewState = renderedViewState
        super.render(viewState)
        // The state's enum ordinal is used as the pager index; for example, an ordinal of 1
        // selects page 1. The page is set only when the state changed and that page is not already
        // shown.
        if (viewState != prevViewState && viewState.activeSearchType.ordinal != viewPager.currentItem) {
            viewPager.currentItem = viewState.activeSearchType.ordinal
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_multi_search, container, false)
    }

    override fun onAttach(view: View) {
        view.requestApplyInsets()
    }

    override fun onDestroyView(view: View) {
        disposables.clear()
        view.setOnApplyWindowInsetsListener(null)
        toolbar.setOnApplyWindowInsetsListener(null)
        activity?.let {
            // The adapter is detached only when the activity is not being recreated for a
            // configuration change.
            if (!it.isChangingConfigurations) {
                viewPager.adapter = null
            }
        }
        // Unlinks the tabs from the pager before the views go away.
        tabLayout.setupWithViewPager(null)
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        searchView.clearFocus()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        toolbar = view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            // Pushes the toolbar below the status bar by copying the top system inset into its top
            // margin.
            setOnApplyWindowInsetsListener { v, insets ->
                (v.layoutParams as MarginLayoutParams).topMargin = insets.systemWindowInsetTop
                insets
            }
            navigationClicks()
                    .subscribe { navigator.up() }
                    .addTo(disposables)
        }
        searchView = view.findViewById<SearchView>(R.id.searchView).apply {
            queryHint = this@MultiSearchController.resources?.getString(R.string.action_search)
            isIconified = false
        }
        // skipInitialValue drops the text emitted on subscribe, so only user edits count. share
        // lets every subscriber use one upstream subscription to the SearchView.
        searches = searchView.queryTextChanges()
                .skipInitialValue()
                .map { it.toString() }
                .share()
        viewPager = view.findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = object : RouterPagerAdapter(this@MultiSearchController) {
                override fun getCount() = tabs.size

                override fun getPageTitle(position: Int): CharSequence? {
                    return this@MultiSearchController.resources!!.getString(tabs[position].titleResId)
                }

                override fun configureRouter(router: Router, position: Int) {
                    // configureRouter runs whenever a page is bound, so a root is set only when
                    // the router has none, which keeps a restored page's stack.
                    if (!router.hasRootController()) {
                        router.setRoot(RouterTransaction.with(tabs[position].toController()))
                    }
                }
            }
            // Keeps every tab's page alive. With 3 tabs the limit is 3, so no page router is torn
            // down on swipe.
            offscreenPageLimit = adapter!!.count
            setOnApplyWindowInsetsListener { v, insets ->
                (v.layoutParams as MarginLayoutParams).bottomMargin = insets.systemWindowInsetBottom
                insets
            }
        }
        tabLayout = view.findViewById<TabLayout>(R.id.tabLayout).apply {
            setupWithViewPager(viewPager)
        }

        getChildRouter(view.findViewById<FrameLayout>(R.id.connectivityContainer)).apply {
            // With setPopsLastView(false), popping the last controller does not remove its view,
            // so the connectivity banner's root stays in place.
            setPopsLastView(false)
            if (!hasRootController()) {
                setRoot(RouterTransaction.with(ConnectivityController()))
            }
        }
        view.findViewById<FrameLayout>(R.id.connectivityContainer).apply {
            setOnApplyWindowInsetsListener { v, insets ->
                (v.layoutParams as MarginLayoutParams).bottomMargin = insets.systemWindowInsetBottom
                insets
            }
        }
    }

    override fun intentSearch() = searches

    override fun intentActiveTabChanges(): Observable<SearchTab> {
        // skipInitialValue stops the current page from being reported on subscribe. Each index
        // maps to the tab at that position.
        return viewPager.pageSelections()
                .skipInitialValue()
                .map { tabs[it] }
    }

    private fun SearchType.toSearchTab() = when (this) {
        SearchType.MOVIES -> SearchTab.MOVIES
        SearchType.TV -> SearchTab.TV
        SearchType.PEOPLE -> SearchTab.PEOPLE
    }

    private fun SearchTab.toController() = when (this) {
        SearchTab.MOVIES -> MovieSearchFragment()
        SearchTab.TV -> SearchResultsController()
        SearchTab.PEOPLE -> PeopleSearchFragment()
    }
}

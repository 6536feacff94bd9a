/*
 * Runs the home screen as an MVI controller whose pager pages and bottom navigation tabs stay in
 * step. Bottom navigation taps and pager swipes become HomeScreen values, which
 * intentActiveScreenChanges merges and sends to the presenter. render then moves the pager and the
 * selected tab to the state's activeScreen. Each pager page gets its own child router, filled once
 * with a feed controller, and a separate child router holds the connectivity controller. Listeners
 * set in onViewCreated are removed again in onDestroyView.
 */
package com.dalnebex.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.DrawableRes
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dalnebex.R
import com.dalnebex.domain.interactor.celeb.CelebInteractor
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.domain.interactor.home.HomeScreen
import com.dalnebex.domain.interactor.home.HomeViewState
import com.dalnebex.presentation.connectivity.ConnectivityController
import com.dalnebex.presentation.feed.ShowFeedFragment
import com.dalnebex.presentation.feedlist.MovieFeedController
import com.dalnebex.presentation.feedlist.TvFeedController
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.navigation.FeedDetailView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding3.viewpager.pageSelections
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import kotlinx.android.synthetic.main.controller_home.*
import kotlinx.android.synthetic.main.controller_home.view.*

// The synthetic views are looked up in the current view each time: a cache would outlive the view
// (BaseMviController's clearCache does not reach a Kotlin class's own cache).
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
open class HomeController(args: Bundle) : BaseMviController<HomeView, HomeViewState, HomePresenter>(args), HomeView {

    // Used by navigateToTab to open a menu anchored on the search button for the active screen.
    var navigator: FeedDetailView by clearAfterDestroyView()
    // newPresenter returns this field, so it has to hold a presenter by the time the base class
    // asks for one.
    var presenter: HomePresenter by clearAfterDestroyView()
    // Read only when the PEOPLE page's router first gets a root, to build that page's feed pager.
    var celebRequestsProvider: CelebInteractor by clearAfterDestroyView()
    // Taken from the inflated toolbar menu in onViewCreated and used only as the anchor view for
    // the navigator's menus.
    private var searchButton by clearAfterDestroyView<View>()

    // Passed to getDrawable in onViewCreated, so it needs to hold a drawable resource id before
    // the view is created; 0 is not one.
    @DrawableRes var navIconRes: Int = 0
    // Fed by bottom navigation taps; a PublishSubject does not replay taps made before the intent
    // stream subscribes.
    private val activeScreenChanges = PublishSubject.create<HomeScreen>()
    // mapOf keeps insertion order, and the pager's count, titles and positions depend on it, so
    // entry order must follow the HomeScreen ordinals: position 1 is the second entry, TV.
    private val pageByTab = mapOf(
            HomeScreen.MOVIES to HomeTab.MOVIES,
            HomeScreen.TV to HomeTab.TV,
            HomeScreen.PEOPLE to HomeTab.PEOPLE
    )

    // Packs the initial state into the argument Bundle through the base class's toBundle.
    constructor(initialViewState: HomeViewState) : this((BaseMviController.Companion).toBundle(initialViewState))

    override fun newPresenter(): HomePresenter = presenter

    // The pager position is the screen's ordinal. The tab is set only when it differs, because
    // setting selectedItemId on a bottom navigation view goes through the item-selected listener
    // and would emit the screen again.
    override fun render(viewState: HomeViewState) = super.render(viewState).also {
        viewPager.currentItem = viewState.activeScreen.ordinal

        // requireNotNull throws if a screen has no entry in pageByTab.
        val id = requireNotNull(pageByTab[viewState.activeScreen]).tabId
        if (id != bottomNav.selectedItemId) {
            bottomNav.selectedItemId = id
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
            inflater.inflate(R.layout.controller_home, container, false)

    // Asks for insets again on every attach, so both insets listeners rerun against the current
    // window.
    override fun onAttach(view: View) = view.requestApplyInsets()

    // Clears every listener set in onViewCreated before the base class tears the view down.
    override fun onDestroyView(view: View) {
        bottomNav.setOnNavigationItemSelectedListener(null)
        bottomNav.setOnApplyWindowInsetsListener(null)

        toolbar.setOnApplyWindowInsetsListener(null)

        toolbar.setOnMenuItemClickListener(null)

        // the pager adapter is kept while the activity is only being recreated
        if (!hostActivity.isChangingConfigurations) viewPager.adapter = null

        super.onDestroyView(view)
    }

    // fade the bottom navigation in when this controller enters
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        if (changeType.isEnter && bottomNav != null) {
            bottomNav.visibility = View.VISIBLE

            bottomNav.alpha = 0F
            bottomNav.animate()
                    .alpha(1F)
                    .setDuration(150L)
                    .start()
        }
    }

    // INVISIBLE hides the bar after an exit change but keeps its layout space, unlike GONE.
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        if (!changeType.isEnter && bottomNav != null) {
            bottomNav.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View) = super.onViewCreated(view).also {
        toolbar.title = view.resources.getString(R.string.app_name)
        // Uses the not-null activity assertion, so this throws if the controller has no activity
        // when the view is created.
        toolbar.navigationIcon = activity!!.getDrawable(navIconRes)

        toolbar.inflateMenu(R.menu.controller_home)

        toolbar.setOnApplyWindowInsetsListener(ToolbarInsetsListener)

        searchButton = view.toolbar.findViewById(R.id.action_search)
        // Returns true, consuming the click, only for the search item; every other menu item is
        // passed on.
        toolbar.setOnMenuItemClickListener { menuItem -> if (menuItem.itemId == R.id.action_search) true.also { navigateToTab() } else false }

        viewPager.adapter = object : RouterPagerAdapter(this) {

            override fun getCount(): Int = pageByTab.size

            // Titles come from the tab at the same position in pageByTab's value order.
            override fun getPageTitle(position: Int): String = resources!!.getString(pageByTab.values.toList()[position].titleResId)

            // A restored router can already have its root, so a controller is created only when it
            // has none.
            override fun configureRouter(router: Router, position: Int) {
                if (!router.hasRootController()) {
                    val controller: Controller = if (position == HomeScreen.MOVIES.ordinal) MovieFeedController(FeedListState.Initial.INSTANCE)
                    else if (position == HomeScreen.TV.ordinal) TvFeedController(FeedListState.Initial.INSTANCE)
                    else if (position == HomeScreen.PEOPLE.ordinal)
                        ShowFeedFragment(Feed(
                                pager = celebRequestsProvider.pagedRequest.request
                        ))
                    else throw IndexOutOfBoundsException("Page index $position is out of bounds.")
                    // RETAIN_DETACH keeps each page's view while it is detached, so it is not
                    // rebuilt when swiped back to.
                    controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
                    router.setRoot(RouterTransaction.with(controller))
                }
            }
        }

        // setPopsLastView(false) keeps the connectivity controller from being popped as the
        // router's last controller; its root is set only once.
        val connectivityRouter = getChildRouter(connectivityContainer).setPopsLastView(false)
        if (!connectivityRouter.hasRootController()) {
            connectivityRouter.setRoot(RouterTransaction.with(ConnectivityController()))
        }

        // Maps the tapped item to its screen and returns true so the tab shows as selected; first
        // throws if no tab has that id.
        bottomNav.setOnNavigationItemSelectedListener { tabMenuItem ->
            pageByTab.asIterable()
                    .first { it.value.tabId == tabMenuItem.itemId }
                    .key
                    .also { activeScreenChanges.onNext(it) }
                    .let { true }
        }

        bottomNav.setOnApplyWindowInsetsListener(BottomInsetsListener)
    }

    // A swipe of the pager selects its page's screen as a bottom navigation tap does.
    override fun intentActiveScreenChanges(): Observable<HomeScreen> = Observable.merge(activeScreenChanges,
            viewPager.pageSelections().skipInitialValue().map { HomeScreen.values()[it] })

    // Chooses the menu from the current viewState's activeScreen and anchors it on searchButton.
    private fun navigateToTab() {
        when (viewState.activeScreen) {
            HomeScreen.MOVIES -> navigator.showMenu(searchButton)
            HomeScreen.TV -> navigator.showShareMenu(searchButton)
            HomeScreen.PEOPLE -> navigator.showFilters(searchButton)
            else -> {
            }
        }
    }

    // The bottom padding is replaced, not added to, so repeated inset dispatches do not stack.
    private object BottomInsetsListener : View.OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            val insetBottom = insets.systemWindowInsetBottom

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insetBottom)

            // Returns the insets unconsumed, so other views still receive them.
            return insets
        }
    }

    private object ToolbarInsetsListener : View.OnApplyWindowInsetsListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.systemWindowInsetTop

            return insets
        }
    }
}

/*
 * Shows a media item's credits as a two-tab screen: a toolbar with back navigation, a ViewPager
 * whose pages each host a child Conductor router with a cast or crew feed, and a connectivity
 * controller in its own container. onViewCreated finds the views, attaches insets listeners, the
 * adapter and subscriptions, and onDestroyView detaches them before the base class runs. Page
 * swipes leave as intents, mapped to CreditsTab by ordinal. render pushes the state's active tab
 * back into the pager only when it differs from the page shown. The injected navigator, presenter
 * and repository are read by the click handler, newPresenter and the page routers.
 */
package com.dalnebex.presentation.credits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.dalnebex.R
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.viewpager.pageSelections
import com.dalnebex.domain.interactor.credits.CreditsRepository
import com.dalnebex.domain.interactor.credits.CreditsState
import com.dalnebex.domain.interactor.credits.CreditsTab
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.presentation.connectivity.ConnectivityController
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.navigation.FeedDetailView
import com.dalnebex.presentation.widget.AppBarVisibilityListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class CreditsController : BaseMviController<CreditsView, CreditsState, CreditsPresenter>, CreditsView {

  /**
   * Packs the initial state with the base companion's toBundle and adds the background colour
   * under its own key only when one is given; a null colour leaves the key absent.
   */
  constructor(
    initialViewState: CreditsState,
    backgroundColor: Int? = null
  ) : this((BaseMviController.Companion).toBundle(initialViewState).apply {
    backgroundColor?.let { putInt("CreditsController.backgroundColor", it) }
  })

  constructor(args: Bundle) : super(args)

  var navigator: FeedDetailView by clearAfterDestroyView()

  var presenter: CreditsPresenter by clearAfterDestroyView()

  var creditsRequestProvider: CreditsRepository by clearAfterDestroyView()

  private var appbar: AppBarLayout by clearAfterDestroyView()
  private var toolbar: Toolbar by clearAfterDestroyView()
  private var tabLayout: TabLayout by clearAfterDestroyView()
  private var viewPager: ViewPager by clearAfterDestroyView()
  private var connectivityContainer: ViewGroup by clearAfterDestroyView()
  private var toolbarToggler: AppBarVisibilityListener by clearAfterDestroyView()
  /**
   * Cleared rather than disposed in onDestroyView, so the same container accepts new subscriptions
   * when the view is created again.
   */
  private val disposables = CompositeDisposable()

  override fun onAttach(view: View) {
    // Makes the insets listeners set in onViewCreated run each time the view is attached.
    view.requestApplyInsets()
  }

  override fun onDestroyView(view: View) {
    // Cleared first, so back-navigation clicks stop before the listeners and adapter below are
    // detached.
    disposables.clear()

    appbar.removeOnOffsetChangedListener(toolbarToggler)
    appbar.setOnApplyWindowInsetsListener(null)
    viewPager.setOnApplyWindowInsetsListener(null)
    view.findViewById<FrameLayout>(R.id.connectivityContainer).setOnApplyWindowInsetsListener(null)

    val activity = activity
    // The adapter stays attached during a configuration change; if activity is null the comparison
    // yields null, not false, so it also stays.
    if (activity?.isChangingConfigurations == false) {
      viewPager.adapter = null
    }

    tabLayout.setupWithViewPager(null)

    super.onDestroyView(view)
  }

  /**
   * Hands back the injected presenter instead of constructing one.
   */
  override fun newPresenter(): CreditsPresenter {
    return presenter
  }

  override fun render(viewState: CreditsState) {
    // Captured before super.render runs, so the identity check below compares against the state
    // that was shown before this call.
    val previousState = renderedViewState
    super.render(viewState)

    toolbar.title = resources!!.getString(R.string.label_credits)
    toolbar.subtitle = viewState.mediaTitle

    // Moving the pager fires pageSelections, which feeds intentActiveTabChanges; the ordinal check
    // stops a redundant move. Example: activeTab CREW (ordinal 1) with the pager on 0 sets
    // currentItem to 1, while the same state rendered again does nothing.
    if (viewState !== previousState && viewState.activeTab.ordinal != viewPager.currentItem) {
      viewPager.currentItem = viewState.activeTab.ordinal
    }
  }

  override fun intentActiveTabChanges(): Observable<CreditsTab> {
    // skipInitialValue drops the position emitted on subscribe, so only actual page changes become
    // intents; position 1 becomes CreditsTab.values()[1].
    return viewPager.pageSelections()
        .skipInitialValue()
        .map(TabPositionMapper::mapPosition)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    return inflater.inflate(R.layout.controller_credits, container, false)
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)

    appbar = view.findViewById<AppBarLayout>(R.id.appbar)!!
    appbar.setOnApplyWindowInsetsListener(TopInsetsListener)

    toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    disposables += toolbar.navigationClicks()
        .subscribe { navigator.up() }

    toolbarToggler = AppBarVisibilityListener(toolbar)
    appbar.addOnOffsetChangedListener(toolbarToggler)

    viewPager = view.findViewById<ViewPager>(R.id.viewPager)!!
    viewPager.adapter = object : RouterPagerAdapter(this) {
      override fun getCount(): Int {
        // The count follows the CreditsTab entries, but getPageTitle and configureRouter handle
        // only positions 0 and 1 and throw for any other.
        return CreditsTab.values().size
      }

      override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
          0 -> resources!!.getString(R.string.label_cast)
          1 -> resources!!.getString(R.string.label_crew)
          else -> throw IndexOutOfBoundsException("Invalid tab index $position")
        }
      }

      override fun configureRouter(router: Router, position: Int) {
        // A page router that already has a root keeps its feed, so recreating the view does not
        // start a second cast or crew load.
        if (router.hasRootController()) return

        @Suppress("CascadeIf")
        val feedController = if (position == CreditsTab.CAST.ordinal) {
          val feed = Feed(
              title = resources!!.getString(
                  R.string.cast_of_s,
                  initialViewState.mediaTitle
              ),
              pager = creditsRequestProvider.loadCast(
                  initialViewState.mediaId,
                  initialViewState.showOrMovie
              )
          )
          ListFeedFragment(feed)
        } else if (position == CreditsTab.CREW.ordinal) {
          val feed = Feed(
              title = resources!!.getString(
                  R.string.crew_of_s,
                  initialViewState.mediaTitle
              ),
              pager = creditsRequestProvider.loadCrew(
                  initialViewState.mediaId,
                  initialViewState.showOrMovie
              )
          )
          ShowFeedFragment(feed)
        } else {
          throw IndexOutOfBoundsException("Page index $position is out of bounds.")
        }

        router.setRoot(RouterTransaction.with(feedController))
      }
    }
    viewPager.setOnApplyWindowInsetsListener(
        BottomInsetsListener
    )

    tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)!!
    tabLayout.setupWithViewPager(viewPager)

    connectivityContainer = view.findViewById<FrameLayout>(R.id.connectivityContainer)
    getChildRouter(connectivityContainer).apply {
      // The connectivity controller is not popped as the last view, and the root check keeps a
      // recreated view from stacking a second one.
      setPopsLastView(false)
      if (!hasRootController()) {
        setRoot(RouterTransaction.with(ConnectivityController()))
      }
    }
    connectivityContainer.setOnApplyWindowInsetsListener(ConnectivityInsetsListener)
  }

  /**
   * Pushes the app bar below the top system inset. The cast to MarginLayoutParams throws if the
   * parent supplies another type, and the insets are returned unconsumed.
   */
  private object TopInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
      (v.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.systemWindowInsetTop
      return insets
    }
  }

  /**
   * Gives the pager a bottom margin equal to the bottom system inset, so page content ends above
   * the navigation bar.
   */
  private object BottomInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
      (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
        insets.systemWindowInsetBottom
      return insets
    }
  }

  /**
   * Same bottom-margin rule, applied to the connectivity container.
   */
  private object ConnectivityInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
      (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
        insets.systemWindowInsetBottom
      return insets
    }
  }

  private object TabPositionMapper {
    fun mapPosition(position: Int): CreditsTab {
      // Indexes the enum by position, so a position at or beyond the entry count throws
      // ArrayIndexOutOfBoundsException.
      return CreditsTab.values()[position]
    }
  }

  companion object
}

package com.dalnebex.presentation.navigation

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import com.dalnebex.domain.interactor.credits.CreditsState
import com.dalnebex.domain.interactor.credits.CreditsTab
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.domain.interactor.multisearch.MultiSearchState
import com.dalnebex.domain.interactor.multisearch.SearchType
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.FeedItem
import com.dalnebex.domain.model.Movie2
import com.dalnebex.domain.model.Show
import com.dalnebex.presentation.celeb.CelebController
import com.dalnebex.presentation.credits.CreditsController
import com.dalnebex.presentation.feed.ListFeedFragment
import com.dalnebex.presentation.feed.PageFeedFragment
import com.dalnebex.presentation.feed2.DetailsPagerController
import com.dalnebex.presentation.feed2.FeedFragment
import com.dalnebex.presentation.feed2.MovieFeedFragment
import com.dalnebex.presentation.gallery.GalleryController
import com.dalnebex.presentation.gallery.GalleryItem
import com.dalnebex.presentation.halloween.MovieFeedListController
import com.dalnebex.presentation.home.HomeController
import com.dalnebex.presentation.transition.CircularRevealChangeHandler
import com.dalnebex.presentation.transition.ThumbnailSharedElementTransitionChangeHandler
import com.dalnebex.presentation.transition.TransitionNames
import com.dalnebex.presentation.search.MultiSearchController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

class RouterNavigator(val controller: Controller) : FeedDetailView {

    private fun push(toController: DetailsPagerController<*>, baseItem: BaseItem, shareElements: Boolean) {
        val transaction = RouterTransaction.with(toController)
        // Throws if resources returns null, so this must only be called while it is non-null.
        val orientation = controller.resources!!.configuration.orientation
        // Shared element transition only in portrait, otherwise a plain swap
        if (shareElements && orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Both names are built from controller.activity and the item, so they must match the names
            // set on the source views for the shared transition to pair them up.
            val transitionNames = listOf(
                TransitionNames.INSTANCE.posterTransitionName(controller.activity!!, baseItem),
                TransitionNames.INSTANCE.titleTransitionName(controller.activity!!, baseItem)
            )
            // Separate handler instances are built for push and pop, with the same orientation and
            // names.
            transaction.pushChangeHandler(
                ThumbnailSharedElementTransitionChangeHandler(orientation, transitionNames)
            )
            transaction.popChangeHandler(
                ThumbnailSharedElementTransitionChangeHandler(orientation, transitionNames)
            )
        } else {
            transaction.pushChangeHandler(FadeChangeHandler())
            transaction.popChangeHandler(FadeChangeHandler())
        }
        router.pushController(transaction)
    }

    /**
     * A null view gives the same plain fade handler used by push when shared elements are off.
     */
    private fun createChangeHandler(view: View?): ControllerChangeHandler {
        return if (view != null) {
            CircularRevealChangeHandler(view, controller.view!!, true)
        } else {
            FadeChangeHandler()
        }
    }

    private fun openMultiSearch(type: SearchType, view: View?) {
        // Every SearchType is always offered. Only the given type differs between callers.
        val multiSearchController = MultiSearchController(
            MultiSearchState(null, SearchType.values().toList(), type)
        )
        val changeHandler = createChangeHandler(view)
        router.pushController(
            RouterTransaction.with(multiSearchController).apply {
                // A single handler instance is passed to both push and pop here, while the other
                // entry points build a new one for each call.
                pushChangeHandler(changeHandler)
                popChangeHandler(changeHandler)
            }
        )
    }

    /**
     * Recomputed on every access from the top controller, so transactions go through the router of
     * the home controller or the topmost parent, not necessarily this controller's own.
     */
    private val router: Router
        get() = getTopController().router

    // Walks up the parent chain until the home controller or the topmost parent is reached
    fun getTopController(): Controller {
        var topController: Controller? = controller
        while (topController != null && topController !is HomeController && topController.parentController != null) {
            topController = topController.parentController
        }
        // The loop only steps up while parentController is non-null, so this falls back to the starting
        // controller only if the walk ends on null.
        return topController ?: controller
    }

    override fun showShowFeed(feed: Feed<Show>, view: View?) {
        val listFeedFragment = ListFeedFragment(feed)
        router.pushController(
            RouterTransaction.with(listFeedFragment).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }

    override fun showTvFeedDetails(feedItem: FeedItem<Show>, shareElements: Boolean) {
        val item = feedItem.item
        // If the item is not a Show, nothing is pushed and no error is raised.
        if (item is Show) {
            val feed = feedItem.feed.withCurrentItem(item)
            push(FeedFragment(feed), item, shareElements)
        }
    }

    override fun showMovieFeed(feed: Feed<Movie2>, view: View?) {
        val movieFeedFragment = PageFeedFragment(feed)
        router.pushController(
            RouterTransaction.with(movieFeedFragment).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }

    override fun showMovieFeedDetails(feedItem: FeedItem<Movie2>, shareElements: Boolean) {
        val item = feedItem.item
        if (item is Movie2) {
            val feed = feedItem.feed.withCurrentItem(item)
            push(MovieFeedFragment(feed), item, shareElements)
        }
    }

    override fun showMovie(movie: Movie2, view: View?) {
        val creditsController = CreditsController(
            CreditsState(movie.id, false, movie.title ?: "", CreditsTab.CAST)
        )
        router.pushController(
            RouterTransaction.with(creditsController).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }

    override fun showShow(show: Show, view: View?) {
        val creditsController = CreditsController(
            CreditsState(show.id, true, show.title ?: "", CreditsTab.CAST)
        )
        router.pushController(
            RouterTransaction.with(creditsController).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }

    override fun showFilters(view: View?) {
        openMultiSearch(SearchType.PEOPLE, view)
    }

    override fun showShareMenu(view: View?) {
        openMultiSearch(SearchType.TV, view)
    }

    override fun showMenu(view: View?) {
        openMultiSearch(SearchType.MOVIES, view)
    }

    override fun clearBackStack() {
        // Uses the router of the top controller, the same one the screens are pushed on.
        router.popToRoot()
    }

    override fun dismiss() {
        // Pushes a new MovieFeedListController starting from FeedListState.Initial, with no change
        // handlers set.
        val controller = MovieFeedListController(FeedListState.Initial.INSTANCE)
        router.pushController(RouterTransaction.with(controller))
    }

    override fun up() {
        // Pops the screen on top of the router of the top controller.
        router.popCurrentController()
    }

    override fun playVideo(videoUrl: String) {
        // Uri.parse does not validate the string, so a malformed videoUrl still produces an
        // Intent.
        Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
            .also { controller.startActivity(it) }
    }

    override fun showCelebrity(celebrityId: String, name: String?, view: View?) {
        val celebController = CelebController(celebrityId, name)
        router.pushController(
            RouterTransaction.with(celebController).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }

    override fun showGallery(items: List<GalleryItem>, title: String?, selectedId: Int) {
        val galleryController = GalleryController(items, title, selectedId)
        // No change handlers are set, unlike most other entry points.
        router.pushController(RouterTransaction.with(galleryController))
    }

    override fun showGenreMovieFeed(genreFeed: Feed<Movie2>, view: View?) {
        val movieFeedFragment = PageFeedFragment(genreFeed)
        router.pushController(
            RouterTransaction.with(movieFeedFragment).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }

    override fun showGenreShowFeed(genreFeed: Feed<Show>, view: View?) {
        val listFeedFragment = ListFeedFragment(genreFeed)
        router.pushController(
            RouterTransaction.with(listFeedFragment).apply {
                pushChangeHandler(createChangeHandler(view))
                popChangeHandler(createChangeHandler(view))
            }
        )
    }
}

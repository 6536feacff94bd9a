package com.dalnebex.presentation.navigation

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import com.dalnebex.domain.interactor.credits.CreditsState
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.domain.interactor.multisearch.MultiSearchState
import com.dalnebex.domain.interactor.multisearch.SearchType
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.FeedItem
import com.dalnebex.domain.model.Movie
import com.dalnebex.domain.model.Show
import com.dalnebex.presentation.celeb.CelebController
import com.dalnebex.presentation.credits.CreditsController
import com.dalnebex.presentation.feed.ListFeedFragment
import com.dalnebex.presentation.feed.PageFeedFragment
import com.dalnebex.presentation.feed2.BaseFeedFragment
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
import e.b.a.e_2
import e.b.a.f_2
import e.b.a.i_2
import e.b.a.j_2
import e.b.a.k.b_2

class RouterNavigator(val controller: e_2) : FeedDetailView {

    private fun push(toController: BaseFeedFragment<*>, baseItem: BaseItem, shareElements: Boolean) {
        val transaction = j_2.a(toController)
        // Throws if F() returns null, so this must only be called while F() is non-null.
        val orientation = controller.F()!!.configuration.orientation
        // Shared element transition only in portrait, otherwise a plain swap
        if (shareElements && orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Both names are built from controller.w() and the item, so they must match the names
            // set on the source views for the shared transition to pair them up.
            val transitionNames = listOf(
                TransitionNames.posterTransitionName(controller.w()!!, baseItem),
                TransitionNames.titleTransitionName(controller.w()!!, baseItem)
            )
            // Separate handler instances are built for b and a, with the same orientation and
            // names.
            transaction.b(
                ThumbnailSharedElementTransitionChangeHandler(orientation, transitionNames)
            )
            transaction.a(
                ThumbnailSharedElementTransitionChangeHandler(orientation, transitionNames)
            )
        } else {
            transaction.b(b_2())
            transaction.a(b_2())
        }
        router.a(transaction)
    }

    /**
     * A null view gives the same plain b_2 handler used by push when shared elements are off.
     */
    private fun createChangeHandler(view: View?): f_2 {
        return if (view != null) {
            CircularRevealChangeHandler(view, controller.H()!!, true)
        } else {
            b_2()
        }
    }

    private fun openMultiSearch(type: SearchType, view: View?) {
        // Every SearchType is always offered. Only the given type differs between callers.
        val multiSearchController = MultiSearchController(
            MultiSearchState(types = SearchType.values().toList(), type = type)
        )
        val changeHandler = createChangeHandler(view)
        router.a(
            j_2.a(multiSearchController).apply {
                // A single handler instance is passed to both b and a here, while the other entry
                // points build a new one for each call.
                b(changeHandler)
                a(changeHandler)
            }
        )
    }

    /**
     * Recomputed on every access from the top controller, so transactions go through the G() of
     * the home controller or the topmost parent, not necessarily this controller's own.
     */
    private val router: i_2
        get() = getTopController().G()

    // Walks up the parent chain until the home controller or the topmost parent is reached
    fun getTopController(): e_2 {
        var topController: e_2? = controller
        while (topController != null && topController !is HomeController && topController.E() != null) {
            topController = topController.E()
        }
        // The loop only steps up while E() is non-null, so this falls back to the starting
        // controller only if the walk ends on null.
        return topController ?: controller
    }

    override fun showShowFeed(feed: Feed<Show>, view: View?) {
        val listFeedFragment = ListFeedFragment(feed)
        router.a(
            j_2.a(listFeedFragment).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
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

    override fun showMovieFeed(feed: Feed<Movie>, view: View?) {
        val movieFeedFragment = PageFeedFragment(feed)
        router.a(
            j_2.a(movieFeedFragment).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
            }
        )
    }

    override fun showMovieFeedDetails(feedItem: FeedItem<Movie>, shareElements: Boolean) {
        val item = feedItem.item
        if (item is Movie) {
            val feed = feedItem.feed.withCurrentItem(item)
            push(MovieFeedFragment(feed), item, shareElements)
        }
    }

    override fun showMovie(movie: Movie, view: View?) {
        val creditsController = CreditsController(
            creditsState = CreditsState(
                productionId = movie.id,
                isTvProduction = false,
                title = movie.title ?: ""
            )
        )
        router.a(
            j_2.a(creditsController).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
            }
        )
    }

    override fun showShow(show: Show, view: View?) {
        val creditsController = CreditsController(
            creditsState = CreditsState(
                productionId = show.id,
                isTvProduction = true,
                title = show.title ?: ""
            )
        )
        router.a(
            j_2.a(creditsController).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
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
        // Uses this controller's own G(), unlike the router property, which takes it from the top
        // controller.
        controller.G().n()
    }

    override fun dismiss() {
        // Pushes a new MovieFeedListController starting from FeedListState.Initial, with no change
        // handlers set.
        val controller = MovieFeedListController(initialFeedListState = FeedListState.Initial)
        router.a(j_2.a(controller))
    }

    override fun playVideo(videoUrl: String) {
        // Uri.parse does not validate the string, so a malformed videoUrl still produces an
        // Intent.
        Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
            .also { controller.a(it) }
    }

    override fun showCelebrity(celebrityId: String, name: String?, view: View?) {
        val celebController = CelebController(celebrityId, name)
        router.a(
            j_2.a(celebController).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
            }
        )
    }

    override fun showGallery(items: List<GalleryItem>, title: String?, selectedId: Int) {
        val galleryController = GalleryController(items, title, selectedId)
        // No change handlers are set, unlike most other entry points.
        router.a(j_2.a(galleryController))
    }

    override fun showGenreMovieFeed(genreFeed: Feed<Movie>, view: View?) {
        val movieFeedFragment = PageFeedFragment(genreFeed)
        router.a(
            j_2.a(movieFeedFragment).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
            }
        )
    }

    override fun showGenreShowFeed(genreFeed: Feed<Show>, view: View?) {
        val listFeedFragment = ListFeedFragment(genreFeed)
        router.a(
            j_2.a(listFeedFragment).apply {
                b(createChangeHandler(view))
                a(createChangeHandler(view))
            }
        )
    }
}

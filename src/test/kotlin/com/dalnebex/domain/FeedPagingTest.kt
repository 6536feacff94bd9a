/*
 * Runs FeedLoader and FeedListController against a PageFetcher lambda that serves two fixed pages
 * and fails on any other page. Each emitted action stream is collected with toList and folded with
 * reduce to get the resulting state. The Rx main-thread and io schedulers are replaced with
 * trampoline before each test, so all work runs on the test thread, and reset afterwards so later
 * tests see the defaults.
 */
package com.dalnebex.domain

import android.app.Application
import app.core.paging.fetch.PageFetcher
import app.core.paging.request.PagedRequest
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feed.FeedAction
import com.dalnebex.domain.interactor.feed.FeedLoader
import com.dalnebex.domain.interactor.feedlist.FeedListController
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.domain.model.LoadingNextErrorIndicator
import com.dalnebex.domain.model.Movie2
import com.dalnebex.domain.model.ResultsPage
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** FeedLoader pages a PageFetcher's results into a Feed; FeedListController does it per row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedPagingTest {
    /**
     * Page 1 holds a and b; page 2 holds c.
     */
    private val firstPage = ResultsPage(1, 20, 3, 1, 2, listOf(movie("a"), movie("b")))
    private val secondPage = ResultsPage(2, 20, 3, 1, 2, listOf(movie("c")))
    /**
     * Any page but 1 or 2 errors, so asking past the last page would fail the test.
     */
    private val loader = FeedLoader(PageFetcher<Movie2> { request ->
        when (request.page) {
            1 -> Single.just(firstPage)
            2 -> Single.just(secondPage)
            else -> Single.error(IOException("no page ${request.page}"))
        }
    })

    @Before
    fun runOnTheCallingThread() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun loadsTheFirstPageAndThenTheNextIntoTheFeed() {
        val feed = Feed<Movie2>(0, "Popular", TestPageRequest(1))
        // The first emitted action is a Reset, and the rest follow it in emission order.
        val actions = loader.loadFeed(feed).toList().blockingGet()
        assertTrue(actions.first() is FeedAction.Reset)
        val loaded = actions.reduce(feed)
        assertEquals(Feed.LoadingState.Loaded, loaded.state)
        assertEquals(listOf("a", "b"), loaded.data.map { it.id })
        // relinked to the feed, the rest of each movie kept
        assertEquals(listOf("0", "0"), loaded.data.map { it.containerId })
        assertEquals("Movie a", (loaded.data[0] as Movie2).title)

        // Page 2 adds c, and the feed then becomes LoadedCompletely.
        val complete = loader.loadNextPage(loaded).toList().blockingGet().reduce(loaded)
        assertEquals(Feed.LoadingState.LoadedCompletely, complete.state)
        assertEquals(listOf("a", "b", "c"), complete.data.map { it.id })
    }

    @Test
    fun aFailedNextPageEndsInAnErrorIndicator() {
        // Page 1 succeeds, and every later page fails with an "offline" IOException.
        val failing = FeedLoader(PageFetcher<Movie2> { request ->
            if (request.page == 1) Single.just(firstPage) else Single.error(IOException("offline"))
        })
        // The starting feed is built directly with Loaded, without a first fetch.
        val feed = FeedAction.Loaded<Movie2>(firstPage, "Popular", TestPageRequest(1)).transform(Feed(4))
        val failed = failing.loadNextPage(feed).toList().blockingGet().reduce(feed)
        assertEquals(Feed.LoadingState.LoadingNextPageFailed, failed.state)
        // The failure adds an error indicator after the loaded items and keeps the exception's
        // message.
        assertEquals(listOf("a", "b", "loadingNextError"), failed.data.map { it.id })
        assertEquals("offline", (failed.data.last() as LoadingNextErrorIndicator).error.message)
    }

    @Test
    fun feedListLoadsOneFeedPerRequestAndThenEachFeed() {
        // Two requests give two feeds, each titled and paged from its PagedRequest and numbered by
        // position.
        val controller = FeedListController(
            listOf(PagedRequest("Popular", TestPageRequest(1)), PagedRequest("Upcoming", TestPageRequest(1))), loader)
        // loadFeeds only creates the feeds; their data stays empty until loadFeed runs.
        val listed = controller.loadFeeds().toList().blockingGet().reduce<FeedListState>(FeedListState.Initial.INSTANCE)
        val feeds = (listed as FeedListState.Loaded<*>).feeds
        assertEquals(listOf(0, 1), feeds.map { it.ordinal })
        assertEquals(listOf("Popular", "Upcoming"), feeds.map { it.title })
        assertEquals(TestPageRequest(1), feeds[1].pager)

        @Suppress("UNCHECKED_CAST")
        val after = controller.loadFeed(feeds[1] as Feed<Movie2>).toList().blockingGet().reduce(listed)
        val afterFeeds = (after as FeedListState.Loaded<*>).feeds
        assertEquals(listOf("a", "b"), afterFeeds[1].data.map { it.id })
        assertEquals("1", afterFeeds[1].data[0].containerId)
        assertTrue(afterFeeds[0].data.isEmpty())
    }

    @Test
    fun fetchFeedLoadsThePageBeforeTheLoadedOne() {
        // With page 2 already loaded, fetchFeed asks for page 1 and places a and b before c.
        val controller = FeedListController(listOf(PagedRequest("Popular", TestPageRequest(2))), loader)
        val feed = FeedAction.Loaded<Movie2>(secondPage, "Popular", TestPageRequest(2)).transform(Feed(0))
        val listed = FeedListState.Loaded(listOf(feed))
        val after = controller.fetchFeed(feed).toList().blockingGet().reduce<FeedListState>(listed)
        assertEquals(listOf("a", "b", "c"), (after as FeedListState.Loaded<*>).feeds[0].data.map { it.id })
    }
}

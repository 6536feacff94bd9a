/*
 * Tests the Feed window and FeedLoader on pages from page(), whose ids are "n.0" to "n.19" unless
 * a test passes its own. Each feed starts with loadedAt, which holds one page as its initial page.
 * Tests then grow the window with prependPage and appendPage, move with atPosition, and swap the
 * indicators at either end, asserting on data, currentPosition and the remembered page and item.
 * The last two tests check that the loader makes no request when no page is left, and that a feed
 * change reaching a list still loading leaves it untouched.
 */
package com.dalnebex.domain.interactor.feed

import android.app.Application
import app.core.paging.fetch.PageFetcher
import com.dalnebex.domain.TestPageRequest
import com.dalnebex.domain.interactor.feedlist.FeedListAction
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.LoadingNextIndicator
import com.dalnebex.domain.model.LoadingPrevErrorIndicator
import com.dalnebex.domain.model.Movie2
import com.dalnebex.domain.model.ResultsPage
import com.dalnebex.domain.movie
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Feed's window of loaded pages: where an item lies, what joins at either end, and its indicators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedWindowTest {
    /** Page number of pages 1..5, twenty movies "p.i" a page. */
    private fun page(number: Int, ids: List<String> = (0 until 20).map { "$number.$it" }) =
        ResultsPage<BaseItem>(number, 20, 100, 1, 5, ids.map { movie(it) })

    /**
     * The page's own number goes to TestPageRequest, so each feed remembers the request for the
     * page it started from.
     */
    private fun loadedAt(number: Int) = Feed<Movie2>(0).withInitialPage(page(number), "Popular", TestPageRequest(number))

    @Test
    fun aPositionIsRememberedAsThePageOfItsItemAndKeptOffTheIndicators() {
        // With the trailing indicator the data holds 21 entries, at positions 0 to 20.
        val third = loadedAt(3).withLoadingNextPage(LoadingNextIndicator.INSTANCE)
        // past the trailing indicator: the last movie, on page 3
        val atEnd = third.atPosition(25)
        // currentPosition keeps the 25 asked for, while the remembered item falls back to the last
        // movie.
        assertEquals(listOf<Any?>(3, "3.19", 25), listOf(atEnd.initialPageNumber, atEnd.initialCurrentItemId, atEnd.currentPosition))
        val secondAndThird = loadedAt(3).prependPage(page(2))
        // Page 2 fills positions 0 to 19 and page 3 positions 20 to 39. So position 19 is the last
        // movie of page 2 and position 20 the first of page 3.
        assertEquals(listOf(2, 3), listOf(secondAndThird.atPosition(19).initialPageNumber, secondAndThird.atPosition(20).initialPageNumber))
        assertEquals("3.0", secondAndThird.atPosition(20).initialCurrentItemId)
    }

    @Test
    fun aPreviousPageGoesBeforeAndKeepsTheSameItemSelected() {
        val selected = loadedAt(3).atPosition(1)
        assertEquals("3.1", selected.data[selected.currentPosition].id)
        // page 2 repeats the first movie of page 3, as a list that shifted between two requests does
        val before = selected.prependPage(page(2, listOf("2.0", "2.1", "3.0")))
        assertEquals(listOf("2.0", "2.1", "3.0", "3.1"), before.data.take(4).map { it.id })
        assertEquals("3.1", before.data[before.currentPosition].id)
        // Page 1 is still unloaded, so a previous page remains.
        assertTrue(before.hasPreviousPage)
        // a page that does not border the window changes nothing
        assertSame(before, before.prependPage(page(4)))
    }

    @Test
    fun onlyTheNextPageJoinsAndOnlyWhileItIsLoading() {
        val loaded = loadedAt(4)
        // Without a loading indicator even the true next page is ignored and the same feed comes
        // back.
        assertSame(loaded, loaded.appendPage(page(5)))
        val loading = loaded.withLoadingNextPage(LoadingNextIndicator.INSTANCE)
        // While loading, a page that is not the next one (3 after 4) is ignored as well.
        assertSame(loading, loading.appendPage(page(3)))
        val complete = loading.appendPage(page(5, listOf("4.19", "5.0")))
        // "4.19" is already loaded and is dropped, and the loading indicator is gone: the last
        // entry is the new "5.0".
        assertEquals(listOf("4.18", "4.19", "5.0"), complete.data.takeLast(3).map { it.id })
        // the end is reached, though pages 1 to 3 are not loaded
        assertEquals(Feed.LoadingState.Loaded, complete.state)
        assertFalse(complete.hasNextPage)
    }

    @Test
    fun anIndicatorAtEitherEndGivesWayToTheNextOne() {
        val failedBefore = loadedAt(3).withLoadingPrevPageError(LoadingPrevErrorIndicator(IOException("offline"), "0"))
        assertTrue(failedBefore.data.first() is LoadingPrevErrorIndicator)
        // The error indicator plus page 3's twenty movies make 21 entries.
        assertEquals(21, failedBefore.data.size)
        val loadingNext = failedBefore.withLoadingNextPage(LoadingNextIndicator.INSTANCE)
        assertEquals("3.0", loadingNext.data.first().id)
        assertSame(LoadingNextIndicator.INSTANCE, loadingNext.data.last())
        // The error indicator was removed when the loading indicator was added, so the count stays
        // at 21 and no next-page error is left.
        assertEquals(21, loadingNext.data.size)
        assertEquals(null, loadingNext.loadingNextPageError)
    }

    @Test
    fun theLoaderAsksNothingPastTheEndAndFailsAFeedWithoutASource() {
        // Any fetch would fail with this AssertionError, and blockingGet would rethrow it. So a
        // count of zero shows that no request was made.
        val loader = FeedLoader(PageFetcher<Movie2> { Single.error(AssertionError("no request expected")) })
        // The only page is both page 1 and the last page, so neither a next nor a previous page
        // exists.
        val complete = Feed<Movie2>(0).withInitialPage(ResultsPage(1, 20, 2, 1, 1, listOf(movie("a"))), "One", TestPageRequest(1))
        assertEquals(0L, loader.loadNextPage(complete).count().blockingGet())
        assertEquals(0L, loader.loadPreviousPage(complete, false).count().blockingGet())
        // Feed(0) was never given an initial page or request, so loadFeed fails. test() collects
        // the error instead of throwing it.
        val error = loader.loadFeed(Feed(0)).test().errors()[0]
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun aFeedChangeArrivingBeforeTheListIsLoadedIsDropped() {
        val change = FeedListAction.FeedChangedAction(0, FeedAction.PositionChanged<Movie2>(3))
        // assertSame requires the very Loading instance back, not just an equal state.
        assertSame(FeedListState.Loading.INSTANCE, change.transform(FeedListState.Loading.INSTANCE))
    }
}

/*
 * Applies single FeedAction, CreditsAction and MultiSearchAction reducers to small hand-built
 * states, and converts a cast credit into a Movie2. Each test checks both the field that should
 * change and the fields that should survive it. Movies come from the movie fixture, so only id,
 * title and year are set.
 */
package com.dalnebex.domain

import android.app.Application
import com.dalnebex.domain.interactor.credits.CreditsAction
import com.dalnebex.domain.interactor.credits.CreditsState
import com.dalnebex.domain.interactor.credits.CreditsTab
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feed.FeedAction
import com.dalnebex.domain.interactor.feed.FeedKeyed
import com.dalnebex.domain.interactor.multisearch.MultiSearchAction
import com.dalnebex.domain.interactor.multisearch.MultiSearchState
import com.dalnebex.domain.interactor.multisearch.SearchType
import com.dalnebex.domain.model.CastCredit
import com.dalnebex.domain.model.DetailsState
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.domain.model.Movie2
import com.dalnebex.domain.model.TitledItem
import com.dalnebex.presentation.cards.TextHeaderIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** The smaller reducers and the model's copies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainStateTest {
    @Test
    fun itemDetailsLoadingMarksOnlyThatItem() {
        // The feed's ordinal is 2, so each movie's containerId reads "2".
        val feed = Feed<Movie2>(2, data = listOf(movie("a"), movie("b", "Blade", "1982")))
        // The action carries the item itself; only the matching entry turns LOADING, and its
        // title, year and container stay.
        val after = FeedAction.ItemDetailsLoading<Movie2>(feed.data[1]).transform(feed)
        val marked = after.data[1] as Movie2
        assertEquals(DetailsState.LOADING, marked.detailsState)
        assertEquals(listOf("Blade", "1982", "2"), listOf(marked.title, marked.year, marked.containerId))
        assertEquals(DetailsState.NOT_LOADED, (after.data[0] as Movie2).detailsState)
    }

    @Test
    fun headersGoBeforeEveryRunOfOneKey() {
        // The key is the movie's year, and each header is a TextHeaderIndicator whose id and title
        // are that key.
        val byYear = object : FeedKeyed<Movie2, String> {
            override fun keyOf(receiver: Movie2) = receiver.year
            override fun findByKey(receiver: String): TitledItem = TextHeaderIndicator(receiver, null, receiver)
        }
        val feed = Feed<Movie2>(data = listOf(movie("a1", year = "A"), movie("a2", year = "A"), movie("b1", year = "B"),
            movie("a3", year = "A")))
        val after = FeedAction.HeadersRecreated(byYear).transform(feed)
        // A header is inserted at each change of key, not once per distinct key, so A appears
        // twice, around b1.
        assertEquals(listOf("A", "a1", "a2", "B", "b1", "A", "a3"), after.data.map { it.id })
    }

    @Test
    fun creditSummaryBecomesAMovieStub() {
        // The release date's year becomes the stub's year string, and the poster path carries
        // over.
        val credit = CastCredit("11", null, MediaType.MOVIE, false, false, false, "/p.jpg", 3f, 8f, "Heat", null,
            LocalDate.of(1995, 12, 15), "Neil", 0)
        val movie = credit.toDetails() as Movie2
        assertEquals(listOf("11", "Heat", "1995", "/p.jpg"), listOf(movie.id, movie.title, movie.year, movie.posterPath))
        // The stub starts NOT_LOADED with empty genres.
        assertEquals(DetailsState.NOT_LOADED, movie.detailsState)
        assertEquals(emptyList<Any>(), movie.genres)
    }

    @Test
    fun creditsTabChangeKeepsTheProduction() {
        val state = CreditsState("42", true, "Dark", CreditsTab.CAST)
        // Only the tab differs; the id, flag and title compare equal.
        assertEquals(CreditsState("42", true, "Dark", CreditsTab.CREW),
            CreditsAction.ActiveTabChanged(CreditsTab.CREW).transform(state))
    }

    @Test
    fun multiSearchQueryAndTypeChangesReplaceOneFieldEach() {
        val types = listOf(SearchType.MOVIES, SearchType.TV)
        val state = listOf(MultiSearchAction.SearchQueryChanged("heat"), MultiSearchAction.SearchTypeChanged(SearchType.TV))
            .reduce(MultiSearchState(null, types, SearchType.MOVIES))
        assertEquals(MultiSearchState("heat", types, SearchType.TV), state)
        // searchTypes is the same list instance, so the reducers copy the state without rebuilding
        // the list.
        assertSame(types, state.searchTypes)
    }
}

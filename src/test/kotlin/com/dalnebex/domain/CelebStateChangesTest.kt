/*
 * Builds one Celebrity with three movie cast credits and three crew credits, then reduces a
 * LoadedChange from the Initial state. It checks how the Loaded state lays out the credits and
 * carries the person's fields. A second test applies clear and favorite changes on top and checks
 * that the rest is kept by reference.
 */
package com.dalnebex.domain

import android.app.Application
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.interactor.celeb.CelebStateChanges
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.CastCredit
import com.dalnebex.domain.model.Celebrity
import com.dalnebex.domain.model.CrewCredit
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.presentation.cards.TextHeaderIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** The celebrity screen's reducers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CelebStateChangesTest {
    /**
     * Popularity and rating are set separately so the popular list's order shows which of them it
     * sorts by.
     */
    private fun cast(id: String, date: LocalDate, popularity: Float, rating: Float) = CastCredit(
        id, null, MediaType.MOVIE, false, false, false, null, popularity, rating, "Title $id", null, date, "Role", 0)

    /**
     * Crew credit with no rating, where only the date and department vary.
     */
    private fun crew(id: String, date: LocalDate, department: String) = CrewCredit(
        id, null, MediaType.MOVIE, false, false, false, null, 0f, null, "Title $id", null, date, "Job", department)

    // constructor order as TmdbMapper passes it: ..., homepage, biography, birthday, ...
    private val celebrity = Celebrity("7", null, "Ann", "Oslo", null, emptyList(), emptyList(),
        "https://ann.example", "Born in Oslo.", null, null,
        listOf(cast("a", LocalDate.of(2015, 5, 1), 1f, 9f), cast("b", LocalDate.of(2015, 1, 1), 50f, 5f),
            cast("c", LocalDate.of(2010, 1, 1), 30f, 7f)),
        listOf(crew("d", LocalDate.of(2012, 1, 1), "Writing"), crew("e", LocalDate.of(2011, 1, 1), "Directing"),
            crew("f", LocalDate.of(2013, 1, 1), "Writing")),
        emptyList(), emptyList())

    /**
     * One LoadedChange applied to Initial; the two strings become the backdrop header's title and
     * the cast header's title.
     */
    private fun loaded() =
        CelebStateChanges.LoadedChange(celebrity, "Popular", "Cast").transform(CelebState.Initial.INSTANCE) as CelebState.Loaded

    /** "h:title" for a header, else the id plus F (first of its year), L (last of its year), P (popular). */
    private fun describe(items: List<BaseItem>) = items.map { item ->
        when (item) {
            is TextHeaderIndicator -> "h:" + item.title
            is MediaSummary -> item.id + (if (item.isAvailable) "F" else "") + (if (item.isFavorite) "L" else "") +
                (if (item.isAdult) "P" else "")
            else -> item.toString()
        }
    }

    @Test
    fun loadedGroupsCreditsByDepartmentAndYearAndPicksTheBestRated() {
        val state = loaded()
        // Cast runs newest first: a and b share 2015, so a is first and b is last of that year,
        // and c is alone in its year. Writing lists f (2013) before d (2012) and comes before
        // Directing.
        assertEquals(listOf("h:Cast", "aF", "bL", "cFL", "h:Writing", "fFL", "dFL", "h:Directing", "eFL"),
            describe(state.movieCredits))
        // highest rating first (a 9, c 7, b 5), not highest popularity (b, c, a)
        assertEquals(listOf("aP", "cP", "bP"), describe(state.popularMovieCredits).take(3))
        // With no profile images, the popular string fills the backdrop slot as a header and the
        // poster stays null.
        assertEquals("Popular", (state.backdropImage as TextHeaderIndicator).title)
        assertNull(state.posterImage)
        assertEquals("https://ann.example", state.homepage)
        assertEquals("Born in Oslo.", state.biography)
        assertTrue(state.isAdult)
    }

    @Test
    fun profileHideAndFavoriteChangeOnlyTheirFlag() {
        val state = loaded()
        // Clear turns isAdult off and FavoriteChange(true) turns isFavorite on; reduce applies
        // them in list order.
        val changed = listOf(CelebStateChanges.ClearLoadedChange, CelebStateChanges.FavoriteChange(true))
            .reduce<CelebState>(state) as CelebState.Loaded
        assertFalse(changed.isAdult)
        assertTrue(changed.isFavorite)
        assertEquals("Ann", changed.name)
        assertEquals(state.homepage, changed.homepage)
        // Untouched fields hold the same instances, not rebuilt copies.
        assertSame(state.movieCredits, changed.movieCredits)
        assertSame(state.backdropImage, changed.backdropImage)
    }
}

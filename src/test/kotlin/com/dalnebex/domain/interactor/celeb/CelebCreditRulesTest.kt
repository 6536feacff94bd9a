/*
 * Builds a Celebrity that has only TV credits, three cast roles and one crew job. It passes that
 * Celebrity through LoadedChange from the initial state and reads the Loaded state's lists back as
 * credit ids and header titles. The show helper fixes every credit field except id, title, date
 * and rating, so only these four decide the order and which credits are kept.
 */
package com.dalnebex.domain.interactor.celeb

import android.app.Application
import com.dalnebex.domain.model.CastCredit
import com.dalnebex.domain.model.Celebrity
import com.dalnebex.domain.model.CrewCredit
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.presentation.cards.TextHeaderIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** A celebrity's show credits: undated ones first, one title once among the popular, no header without any. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CelebCreditRulesTest {
    private fun show(id: String, title: String, date: LocalDate?, rating: Float) = CastCredit(
        id, null, MediaType.TV, false, false, false, null, 0f, rating, title, null, date, "Self", 1)

    @Test
    fun undatedCreditsLeadAndATitleCountsOnceAmongThePopular() {
        val celebrity = Celebrity("7", null, null, null, null, emptyList(), emptyList(), null, null, null, null,
            emptyList(), emptyList(),
            listOf(show("a", "Alpha", LocalDate.of(2019, 1, 1), 5f), show("b", "Beta", null, 9f),
                show("c", "Alpha", LocalDate.of(2015, 1, 1), 10f)),
            listOf(CrewCredit("d", null, MediaType.TV, false, false, false, null, 0f, null, "Beta", null,
                LocalDate.of(2018, 1, 1), "Writer", "Writing")))
        // The two strings come back as header titles. "Popular" heads the poster image and "Cast"
        // heads the TV credits, as the asserts below show.
        val state = CelebStateChanges.LoadedChange(celebrity, "Popular", "Cast").transform(CelebState.Initial.INSTANCE)
            as CelebState.Loaded
        // Every nullable field of the Celebrity is null, and the loaded name shows as a dash.
        assertEquals("—", state.name)
        // Trace: the cast dates are a 2019, b none and c 2015. So b comes first as undated, then a
        // before c, the newer date first. The crew job follows under its department, "Writing".
        assertEquals(listOf("Cast", "b", "a", "c", "Writing", "d"), state.tvCredits.map {
            if (it is TextHeaderIndicator) it.title else it.id })
        // the first Alpha (5) is kept over the later, better rated one (10)
        assertEquals(listOf("b", "a"), state.popularTvCredits.map { it.id })
        assertEquals("Popular", (state.posterImage as TextHeaderIndicator).title)
        assertNull(state.backdropImage)
        // With no movie credits the popular movie list is an empty list, not null.
        assertEquals(emptyList<MediaSummary>(), state.popularMovieCredits)
    }
}

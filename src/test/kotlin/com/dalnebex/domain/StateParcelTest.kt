/*
 * Each test builds a state or model, sends it through roundTrip with its CREATOR, and compares
 * what comes back with what went in. Where a type's own equality cannot be used, the test compares
 * lists of readable properties instead, so a field lost or changed on the way shows up as one
 * mismatched element. Robolectric runs the tests with a plain Application and supplies Android
 * classes such as Size that the values hold.
 */
package com.dalnebex.domain

import android.app.Application
import android.util.Size
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.multisearch.MultiSearchState
import com.dalnebex.domain.interactor.multisearch.SearchState
import com.dalnebex.domain.interactor.multisearch.SearchType
import com.dalnebex.domain.model.CrewCredit
import com.dalnebex.domain.model.Image
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.domain.model.Movie2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** States and models written to a Parcel through PaperParcel read back as they were. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateParcelTest {
    @Test
    fun celebStateWithImagesAndDates() {
        // Between them the two images hold each nullable value both set and null, so both states
        // of every image field make the trip.
        val profile = Image("p1", null, "/p1.jpg", Size(300, 450))
        // The same profile object is both the main image and the first profile image, the tagged
        // list is empty and the second date is null, so one state carries the shared-object,
        // empty-list and null-date cases.
        val state = CelebState.Loaded("Ann", profile, listOf(profile, Image("p2", "7", "/p2.jpg", null)), emptyList<Image>(),
            "Born in Oslo.", LocalDate.of(1970, 2, 3), null, "Oslo", "https://ann.example", true, false)
        val restored = roundTrip(state, CelebState.Loaded.CREATOR)
        // Image has no equals of its own, so images are compared by their fields
        assertEquals(fields(state), fields(restored))
    }

    /**
     * Size compares by width and height, so a Size read back from the parcel equals a new one with
     * the same numbers.
     */
    private fun Image.fields() = listOf(id, containerId, filePath, size)

    /**
     * The main image may be null, so it is turned into its field list through a safe call, while
     * each profile image is mapped the same way.
     */
    private fun fields(state: CelebState.Loaded) = listOf(state.name, state.image?.fields(),
        state.profileImages.map { it.fields() }, state.taggedImages, state.biography, state.birthDate, state.deathDate,
        state.placeOfBirth, state.homepage, state.isAdult, state.isFavorite)

    @Test
    fun crewCreditKeepsEveryField() {
        // Values of the same type mostly differ (true, false, true; 12.5 and 7.5; "9" and "7"), so
        // two neighbouring fields swapped in writing or reading would fail the comparison.
        val credit = CrewCredit("9", "7", MediaType.TV, true, false, true, "/poster.jpg", 12.5f, 7.5f, "Title",
            "Original", LocalDate.of(2001, 1, 2), "Director", "Directing")
        assertEquals(credit, roundTrip(credit, CrewCredit.CREATOR))
    }

    @Test
    fun searchStateWithAFeedAndItsPager() {
        val feed = Feed<Movie2>(3, "Search", TestPageRequest(2), null, 2, "m5", Feed.FitState.COLLAPSED, "f3", "home")
        val restored = roundTrip(SearchState.SearchStarted(feed), SearchState.SearchStarted.CREATOR).feed
        // The feed's loaded data is not compared, only these properties. The pager must equal a
        // new TestPageRequest(2), so it is expected back as an equal value, not the same object.
        assertEquals(listOf<Any?>(3, "Search", TestPageRequest(2), 2, "m5", Feed.FitState.COLLAPSED, "f3", "home"),
            listOf<Any?>(restored.ordinal, restored.title, restored.pager, restored.initialPageNumber,
                restored.initialCurrentItemId, restored.fitState, restored.id, restored.containerId))
    }

    @Test
    fun multiSearchStateWithoutAQuery() {
        // The null query checks that a missing query comes back null, and the selected type is one
        // of the listed types.
        val state = MultiSearchState(null, listOf(SearchType.MOVIES, SearchType.PEOPLE), SearchType.PEOPLE)
        assertEquals(state, roundTrip(state, MultiSearchState.CREATOR))
    }
}

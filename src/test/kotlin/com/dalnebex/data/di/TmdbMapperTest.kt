/*
 * Parses JSON with TmdbHelper's Gson into client entities and passes them through one shared
 * TmdbMapper, then asserts the display strings and models it returns. The movie helper wraps a
 * field fragment with a fixed id and title, so each movie test writes only the fields it
 * exercises. Person, show and page tests parse complete JSON of their own.
 */
package com.dalnebex.data.di

import android.app.Application
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.model.CastMember2
import com.dalnebex.domain.model.MediaSummary.MediaType
import com.dalnebex.domain.model.Show
import com.dravonex.tmdb2.TmdbHelper
import com.dravonex.tmdb2.entities.Configuration
import com.dravonex.tmdb2.entities.Movie
import com.dravonex.tmdb2.entities.Person
import com.dravonex.tmdb2.entities.TvResultsPage
import com.dravonex.tmdb2.entities.TvShowComplete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/** TmdbMapper turns TMDB's JSON entities into the app's models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmdbMapperTest {
    /**
     * Built once per test instance from the Robolectric application and a Configuration given
     * null. Every mapping call below uses it.
     */
    private val mapper = TmdbMapper(RuntimeEnvironment.getApplication(), Configuration(null))
    private val gson = TmdbHelper.gsonBuilder.create()

    /**
     * The fragment is spliced in after the id and title, so it must be bare comma-separated fields
     * without braces. The fixed title also names the cast feed.
     */
    private fun movie(json: String) = mapper.toMovie(gson.fromJson("{\"id\": 5, \"title\": \"Heat\", $json}", Movie::class.java))

    @Test
    fun movieDetailsFormatRuntimeVoteCertificationTrailersAndDirectors() {
        // Certification takes the US type 3 release, skipping DE and the US type 1 entry. Videos
        // keep only YouTube keys, as youtu.be links. Directors match the job exactly, so
        // Co-Director is left out.
        val movie = movie("""
            "runtime": 135, "vote_average": 7.25,
            "release_dates": {"results": [
                {"iso_3166_1": "DE", "release_dates": [{"type": 3, "certification": "16"}]},
                {"iso_3166_1": "US", "release_dates": [{"type": 1, "certification": "X"}, {"type": 3, "certification": "R"}]}]},
            "videos": {"results": [{"site": "Vimeo", "key": "v1"}, {"site": "YouTube", "key": "abc"}, {"site": "YouTube", "key": "def"}]},
            "credits": {"crew": [{"id": 1, "name": "Ann", "job": "Director"}, {"id": 2, "name": "Bob", "job": "Writer"},
                {"id": 3, "name": "Cy", "job": "Co-Director"}, {"id": 4, "name": "Di", "job": "Director"}]}""")
        // 135 minutes splits into 2 h and 15 min, and 7.25 rounds to one decimal as 7.3.
        assertEquals("2 h 15 min", movie.runtime)
        assertEquals("7.3", movie.voteAverage)
        assertEquals("R", movie.certification)
        assertEquals(listOf("https://youtu.be/abc", "https://youtu.be/def"), movie.videos)
        assertEquals(listOf("Ann", "Di"), movie.directors.map { it.name })
    }

    @Test
    fun shortZeroAndMissingValuesGiveNoText() {
        // Under an hour shows minutes only, while a whole number of hours still shows 0 min.
        assertEquals("45 min", movie("\"runtime\": 45").runtime)
        assertEquals("2 h 0 min", movie("\"runtime\": 120").runtime)
        // Zero runtime and zero vote map to null, and a US type 4 release gives no certification.
        // Missing videos become an empty list, but missing credits leave cast null.
        val empty = movie("""
            "runtime": 0, "vote_average": 0.0,
            "release_dates": {"results": [{"iso_3166_1": "US", "release_dates": [{"type": 4, "certification": "PG"}]}]}""")
        assertNull(empty.runtime)
        assertNull(empty.voteAverage)
        assertNull(empty.certification)
        assertEquals(emptyList<String>(), empty.videos)
        assertNull(empty.cast)
    }

    @Test
    fun recentDatesShowInFullAndOlderOnesOnlyTheYear() {
        // A date one month back is shown in full and one six months back by year only, so the
        // cutoff lies between them. The year is padded to four digits.
        val recent = LocalDate.now().minusMonths(1)
        val old = LocalDate.now().minusMonths(6)
        assertEquals(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(recent),
            movie("\"release_date\": \"$recent\"").year)
        assertEquals(old.year.toString(), movie("\"release_date\": \"$old\"").year)
        assertEquals("0995", movie("\"release_date\": \"0995-03-01\"").year)
    }

    @Test
    fun castFeedHoldsTheFirstTwentyAsOneCompletePage() {
        // Twenty-five cast entries with roles, then a 26th without one; only the first twenty
        // reach the feed.
        val cast = (1..25).joinToString(",") { "{\"id\": $it, \"character\": \"Role $it\"}" }
        val feed = movie("\"credits\": {\"cast\": [$cast, {\"id\": 26}]}").cast!!
        assertEquals("Cast of Heat", feed.title)
        assertEquals(20, feed.data.size)
        // Entry 20 has no name in the JSON, so it shows a dash while its role passes through.
        assertEquals(listOf("—", "Role 20"), listOf((feed.data[19] as CastMember2).name,
            (feed.data[19] as CastMember2).character))
        // The feed is marked complete even though more cast exist, so no next page is asked for.
        assertEquals(false, feed.hasNextPage)
    }

    @Test
    fun personProfilesGoBestVotedFirstAndCreditsKeepTheirOwnMediaType() {
        val person = mapper.toPerson(gson.fromJson("""{"id": 7, "name": "Ann",
            "images": {"profiles": [{"file_path": "/low.jpg", "vote_average": 2.0}, {"file_path": "/none.jpg"},
                {"file_path": null, "vote_average": 9.0}, {"file_path": "/top.jpg", "vote_average": 8.0, "width": 300, "height": 450}]},
            "movie_credits": {"cast": [{"id": 1, "title": "Heat", "release_date": "1995-12-15"},
                {"id": 2, "media_type": "tv", "name": "Show", "title": "Wrong", "first_air_date": "2001-01-02", "episode_count": 3}],
                "crew": [{"id": 3, "title": "Film"}]}}""", Person::class.java))
        // sorted 9 (no path, dropped), 8, 2, none; ids count places in the sorted list
        assertEquals(listOf("1:/top.jpg", "2:/low.jpg", "3:/none.jpg"), person.profileImages.map { it.id + ":" + it.filePath })
        // Only the profile with width and height gets a size.
        assertEquals(450, person.profileImages[0].size!!.height)
        assertNull(person.profileImages[1].size)
        val cast = person.movieCastCredits
        // A tv entry inside movie_credits keeps its own media type, takes name over title and
        // first_air_date as its date, and a missing episode_count becomes 0.
        assertEquals(listOf(MediaType.MOVIE, MediaType.TV), cast.map { it.type })
        assertEquals(listOf("Heat", "Show"), cast.map { it.title })
        assertEquals(listOf(LocalDate.of(1995, 12, 15), LocalDate.of(2001, 1, 2)), cast.map { it.releaseDate })
        assertEquals(listOf(0, 3), cast.map { it.episodeCount })
        // A crew entry without job or department gives empty strings for both.
        assertEquals(listOf(""), person.movieCrewCredits.map { it.job + it.department })
        assertEquals(emptyList<Any>(), person.tvCastCredits)
    }

    @Test
    fun showsTakeTheFirstUsRatingAndListItemsHideAZeroVote() {
        // Only the first US content rating is used, skipping GB and the later US entry; 8.04
        // rounds to 8.0.
        val show = mapper.toTvShowDetails(gson.fromJson("""{"id": 9, "name": "Dark", "vote_average": 8.04,
            "content_ratings": {"results": [{"iso_3166_1": "GB", "rating": "15"}, {"iso_3166_1": "US", "rating": "TV-MA"},
                {"iso_3166_1": "US", "rating": "TV-14"}]}}""", TvShowComplete::class.java))
        assertEquals(listOf("TV-MA", "8.0"), listOf(show.certification, show.voteAverage))
        // The null result is dropped, a zero vote shows as null, and 6.96 rounds to 7.0.
        val page = mapper.toTvShowPage(gson.fromJson("""{"page": 2, "total_pages": 4, "total_results": 70,
            "results": [{"id": 1, "vote_average": 0.0}, null, {"id": 2, "vote_average": 6.96}]}""", TvResultsPage::class.java))
        assertEquals(listOf(null, "7.0"), page.results.map { it.voteAverage })
        // the range ends one page past total_pages, so a result with no match is one page
        assertEquals(listOf(2, 1, 5, 70), listOf(page.page, page.firstPage, page.lastPage, page.totalEntries))
        val none = mapper.toTvShowPage(gson.fromJson("""{"page": 1, "total_pages": 0, "total_results": 0, "results": []}""", TvResultsPage::class.java))
        // A zero-result page gives a feed with no items and no next page.
        val feed = Feed<Show>(0).withInitialPage(none, "Search", null)
        assertEquals(listOf(0, false), listOf(feed.data.size, feed.hasNextPage))
    }
}

/*
 * Drives TmdbCrewPageSource with services built by java.lang.reflect.Proxy that answer only the
 * credits call and throw on any other method, so touching another call fails the test. The
 * request's boolean chooses the tv service over the movie service. The whole crew comes back as
 * one page.
 */
package com.dalnebex.data.source.tmdb

import com.dalnebex.data.api.tmdb.request.TmdbCrewPageRequest
import com.dalnebex.data.di.TmdbMapper
import com.dravonex.tmdb2.entities.Credits
import com.dravonex.tmdb2.entities.CrewMember
import com.dravonex.tmdb2.services.MoviesService
import com.dravonex.tmdb2.services.TvService
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The crew page: grouped by department, departments and names each in order. */
class TmdbCrewPageSourceTest {
    /**
     * The id is the name's length, so several crew share an id; assertions check names only.
     */
    private fun crew(name: String, department: String?) = CrewMember(name.length, name, department, "Job", null, null)

    /** A service of the TMDB client stand-in whose credits call answers with these credits. */
    private inline fun <reified S> answering(credits: Credits): S =
        Proxy.newProxyInstance(S::class.java.classLoader, arrayOf(S::class.java)) { _, method, _ ->
            if (method.name == "credits") Single.just(credits) else throw UnsupportedOperationException(method.name)
        } as S

    /**
     * Departments include null, an empty string and a lowercase one, to show where each sorts
     * among capitalised names.
     */
    private val movieCrew = Credits(null, listOf(crew("Zed", "Writing"), crew("Amy", "Writing"), crew("Kim", "Camera"),
        crew("Lou", null), crew("Bea", "art"), crew("Al", "")))
    private val showCrew = Credits(null, listOf(crew("Sue", "Sound")))
    private val source = TmdbCrewPageSource(answering<MoviesService>(movieCrew), answering<TvService>(showCrew),
        TmdbMapper(null, null))

    @Test
    fun groupsByDepartmentInKeyOrderAndSortsNamesWithinEach() {
        val page = source.fetch(TmdbCrewPageRequest(1, 42, false)).blockingGet()
        // The empty and null departments come first and Camera then Writing follow. Lowercase art
        // comes last, and names sort within each department.
        assertEquals(listOf("Al", "Lou", "Kim", "Amy", "Zed", "Bea"), page.results.map { it.name })
        // All six go on page 1, which is also the last, with page size equal to the count.
        assertEquals(listOf(1, 1, 6, 6), listOf(page.page, page.lastPage, page.pageSize, page.totalEntries))
    }

    @Test
    fun aShowAsksTheTvServiceAndNoCrewGivesAnEmptyPage() {
        assertEquals(listOf("Sue"), source.fetch(TmdbCrewPageRequest(1, 42, true)).blockingGet().results.map { it.name })
        val none = TmdbCrewPageSource(answering<MoviesService>(Credits(null, null)), answering<TvService>(showCrew),
            TmdbMapper(null, null))
        // Null crew gives an empty page rather than an error.
        assertEquals(0, none.fetch(TmdbCrewPageRequest(1, 42, false)).blockingGet().totalEntries)
    }
}

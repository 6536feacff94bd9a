// Stand-in for the TMDB API client: Retrofit service for search/movie, search/person
// and search/tv. A null argument leaves its query parameter out.
package com.dravonex.tmdb2.services

import com.dravonex.tmdb2.entities.MovieResultsPage
import com.dravonex.tmdb2.entities.PersonResultsPage
import com.dravonex.tmdb2.entities.TvResultsPage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("search/movie")
    fun movie(
        @Query("query") query: String?,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("include_adult") includeAdult: Boolean?,
        @Query("year") year: Int?,
        @Query("primary_release_year") primaryReleaseYear: Int?,
        @Query("region") region: String? = null
    ): Single<MovieResultsPage>

    @GET("search/person")
    fun person(
        @Query("query") query: String?,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("include_adult") includeAdult: Boolean?,
        @Query("region") region: String? = null
    ): Single<PersonResultsPage>

    @GET("search/tv")
    fun tv(
        @Query("query") query: String?,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("first_air_date_year") firstAirDateYear: Int?
    ): Single<TvResultsPage>
}

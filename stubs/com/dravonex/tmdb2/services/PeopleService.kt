// Stand-in for the TMDB API client: Retrofit service for person/... endpoints. A null
// argument leaves its query parameter out.
package com.dravonex.tmdb2.services

import com.dravonex.tmdb2.entities.AppendToResponse
import com.dravonex.tmdb2.entities.Person
import com.dravonex.tmdb2.entities.PersonResultsPage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PeopleService {

    @GET("person/popular")
    fun popular(@Query("page") page: Int?): Single<PersonResultsPage>

    @GET("person/{person_id}")
    fun summary(
        @Path("person_id") personId: Int,
        @Query("language") language: String?,
        @Query("append_to_response") appendToResponse: AppendToResponse?
    ): Single<Person>
}

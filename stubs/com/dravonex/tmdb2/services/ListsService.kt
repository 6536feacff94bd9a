// Stand-in for the TMDB API client: Retrofit service for a TMDB list.
package com.dravonex.tmdb2.services

import com.dravonex.tmdb2.entities.MovieList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ListsService {

    @GET("list/{list_id}")
    fun summary(@Path("list_id") listId: Int): Single<MovieList>
}

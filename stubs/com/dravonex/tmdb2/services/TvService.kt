// Stand-in for the TMDB API client: Retrofit service for tv/... endpoints. A null
// argument leaves its query parameter out.
package com.dravonex.tmdb2.services

import com.dravonex.tmdb2.entities.AppendToResponse
import com.dravonex.tmdb2.entities.Credits
import com.dravonex.tmdb2.entities.TvResultsPage
import com.dravonex.tmdb2.entities.TvShowComplete
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TvService {

    @GET("tv/{tv_id}")
    fun summary(
        @Path("tv_id") tvId: Int,
        @Query("language") language: String?,
        @Query("include_image_language") includeImageLanguage: String?,
        @Query("append_to_response") appendToResponse: AppendToResponse?
    ): Single<TvShowComplete>

    @GET("tv/{tv_id}/credits")
    fun credits(@Path("tv_id") tvId: Int, @Query("language") language: String? = null): Single<Credits>

    @GET("tv/{tv_id}/similar")
    fun similar(
        @Path("tv_id") tvId: Int,
        @Query("page") page: Int?,
        @Query("language") language: String?
    ): Single<TvResultsPage>

    @GET("tv/{tv_id}/recommendations")
    fun recommendations(
        @Path("tv_id") tvId: Int,
        @Query("page") page: Int?,
        @Query("language") language: String?
    ): Single<TvResultsPage>
}

// Stand-in for the TMDB API client: Retrofit service for movie/... endpoints. A null
// argument leaves its query parameter out.
package com.dravonex.tmdb2.services

import com.dravonex.tmdb2.entities.AppendToResponse
import com.dravonex.tmdb2.entities.Credits
import com.dravonex.tmdb2.entities.Movie
import com.dravonex.tmdb2.entities.MovieResultsPage
import com.dravonex.tmdb2.entities.Videos
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MoviesService {

    @GET("movie/{movie_id}")
    fun summary(
        @Path("movie_id") movieId: Int,
        @Query("language") language: String?,
        @Query("include_image_language") includeImageLanguage: String?,
        @Query("append_to_response") appendToResponse: AppendToResponse?
    ): Single<Movie>

    @GET("movie/{movie_id}/credits")
    fun credits(@Path("movie_id") movieId: Int): Single<Credits>

    @GET("movie/{movie_id}/videos")
    fun videos(@Path("movie_id") movieId: Int, @Query("language") language: String? = null): Single<Videos>

    @GET("movie/now_playing")
    fun nowPlaying(
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("region") region: String?
    ): Single<MovieResultsPage>

    @GET("movie/upcoming")
    fun upcoming(
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("region") region: String?
    ): Single<MovieResultsPage>

    @GET("movie/{movie_id}/similar")
    fun similar(
        @Path("movie_id") movieId: Int,
        @Query("page") page: Int?,
        @Query("language") language: String?
    ): Single<MovieResultsPage>

    @GET("movie/{movie_id}/recommendations")
    fun recommendations(
        @Path("movie_id") movieId: Int,
        @Query("page") page: Int?,
        @Query("language") language: String?
    ): Single<MovieResultsPage>
}

// Stand-in for the TMDB API client: Retrofit service for discover/movie and
// discover/tv. A null argument leaves its query parameter out.
package com.dravonex.tmdb2.services

import com.dravonex.tmdb2.entities.DiscoverFilter
import com.dravonex.tmdb2.entities.MovieResultsPage
import com.dravonex.tmdb2.entities.TmdbDate
import com.dravonex.tmdb2.entities.TvResultsPage
import com.dravonex.tmdb2.enumerations.SortBy
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverService {

    @GET("discover/movie")
    fun discoverMovie(
        @Query("language") language: String?,
        @Query("region") region: String?,
        @Query("sort_by") sortBy: SortBy?,
        @Query("certification_country") certificationCountry: String?,
        @Query("certification") certification: String?,
        @Query("certification.lte") certificationLte: String?,
        @Query("include_adult") includeAdult: Boolean?,
        @Query("include_video") includeVideo: Boolean? = null,
        @Query("page") page: Int?,
        @Query("primary_release_year") primaryReleaseYear: Int?,
        @Query("primary_release_date.gte") primaryReleaseDateGte: TmdbDate?,
        @Query("primary_release_date.lte") primaryReleaseDateLte: TmdbDate?,
        @Query("release_date.gte") releaseDateGte: TmdbDate?,
        @Query("release_date.lte") releaseDateLte: TmdbDate?,
        @Query("vote_count.gte") voteCountGte: Int?,
        @Query("vote_count.lte") voteCountLte: Int?,
        @Query("vote_average.gte") voteAverageGte: Float?,
        @Query("vote_average.lte") voteAverageLte: Float?,
        @Query("with_cast") withCast: DiscoverFilter?,
        @Query("with_crew") withCrew: DiscoverFilter?,
        @Query("with_companies") withCompanies: DiscoverFilter?,
        @Query("with_genres") withGenres: DiscoverFilter?,
        @Query("with_keywords") withKeywords: DiscoverFilter?,
        @Query("with_people") withPeople: DiscoverFilter?,
        @Query("year") year: Int?,
        @Query("without_genres") withoutGenres: DiscoverFilter?,
        @Query("with_runtime.gte") withRuntimeGte: Int?,
        @Query("with_runtime.lte") withRuntimeLte: Int?,
        @Query("with_release_type") withReleaseType: DiscoverFilter?,
        @Query("with_original_language") withOriginalLanguage: String?
    ): Single<MovieResultsPage>

    @GET("discover/tv")
    fun discoverTv(
        @Query("language") language: String?,
        @Query("sort_by") sortBy: SortBy?,
        @Query("air_date.gte") airDateGte: TmdbDate?,
        @Query("air_date.lte") airDateLte: TmdbDate?,
        @Query("first_air_date.gte") firstAirDateGte: TmdbDate?,
        @Query("first_air_date.lte") firstAirDateLte: TmdbDate?,
        @Query("first_air_date_year") firstAirDateYear: Int?,
        @Query("page") page: Int?,
        @Query("timezone") timezone: String?,
        @Query("vote_average.gte") voteAverageGte: Float?,
        @Query("vote_count.gte") voteCountGte: Int?,
        @Query("with_genres") withGenres: DiscoverFilter?,
        @Query("with_networks") withNetworks: DiscoverFilter?,
        @Query("without_genres") withoutGenres: DiscoverFilter?,
        @Query("with_runtime.gte") withRuntimeGte: Int?,
        @Query("with_runtime.lte") withRuntimeLte: Int?,
        @Query("include_null_first_air_dates") includeNullFirstAirDates: Boolean?,
        @Query("with_original_language") withOriginalLanguage: String?
    ): Single<TvResultsPage>
}

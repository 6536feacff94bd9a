// Stand-in for the TMDB API client: a movie, as a results-page item or with the
// details and appended sections of movie/{movie_id}.
package com.dravonex.tmdb2.entities

import com.dravonex.tmdb2.enumerations.Status
import org.threeten.bp.LocalDate

data class Movie(
    val id: Int,
    val imdb_id: String?,
    val title: String?,
    val tagline: String?,
    val overview: String?,
    val homepage: String?,
    val backdrop_path: String?,
    val poster_path: String?,
    val release_date: LocalDate?,
    val vote_average: Double?,
    val runtime: Int?,
    val budget: Int?,
    val revenue: Long?,
    val status: Status?,
    val genres: List<Genre>?,
    val production_companies: List<ProductionCompany>?,
    val production_countries: List<ProductionCountry>?,
    val images: Images?,
    val videos: Videos?,
    val credits: Credits?,
    val recommendations: MovieResultsPage?,
    val release_dates: ReleaseDatesResults?
)

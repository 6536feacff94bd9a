// Stand-in for the TMDB API client: a job in a person's credits; movies carry
// title/original_title/release_date, shows name/original_name/first_air_date.
package com.dravonex.tmdb2.entities

import org.threeten.bp.LocalDate

data class PersonCrewCredit(
    val id: Int,
    val media_type: String?,
    val title: String?,
    val original_title: String?,
    val release_date: LocalDate?,
    val name: String?,
    val original_name: String?,
    val first_air_date: LocalDate?,
    val department: String?,
    val job: String?,
    val poster_path: String?
)

// Stand-in for the TMDB API client: a person, with the images and credits that
// person/{person_id} appends.
package com.dravonex.tmdb2.entities

import org.threeten.bp.LocalDate

data class Person(
    val id: Int,
    val name: String?,
    val biography: String?,
    val birthday: LocalDate?,
    val deathday: LocalDate?,
    val place_of_birth: String?,
    val homepage: String?,
    val profile_path: String?,
    val images: PersonImages?,
    val movie_credits: PersonCredits?,
    val tv_credits: PersonCredits?
)

// Stand-in for the TMDB API client: one crew member of a movie or show.
package com.dravonex.tmdb2.entities

data class CrewMember(
    val id: Int,
    val name: String?,
    val department: String?,
    val job: String?,
    val gender: Int?,
    val profile_path: String?
)

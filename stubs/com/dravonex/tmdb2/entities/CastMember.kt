// Stand-in for the TMDB API client: one cast member of a movie or show.
package com.dravonex.tmdb2.entities

data class CastMember(
    val id: Int,
    val name: String?,
    val character: String?,
    val gender: Int?,
    val profile_path: String?
)

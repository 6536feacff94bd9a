// Stand-in for the TMDB API client: one release of a movie: its type number (see
// ReleaseType) and its certification.
package com.dravonex.tmdb2.entities

data class ReleaseDate(val type: Int, val certification: String?)

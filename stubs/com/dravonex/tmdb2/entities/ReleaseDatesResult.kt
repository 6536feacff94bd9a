// Stand-in for the TMDB API client: the releases of a movie in one country.
package com.dravonex.tmdb2.entities

data class ReleaseDatesResult(val iso_3166_1: String?, val release_dates: List<ReleaseDate>?)

// Stand-in for the TMDB API client: a genre of a movie or show.
package com.dravonex.tmdb2.entities

data class Genre(val id: Int, val name: String?)

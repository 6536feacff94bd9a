// Stand-in for the TMDB API client: a TMDB list (list/{list_id}) and its movies.
package com.dravonex.tmdb2.entities

data class MovieList(val items: List<Movie>?)

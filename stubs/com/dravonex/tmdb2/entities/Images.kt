// Stand-in for the TMDB API client: a movie's or show's backdrops and posters.
package com.dravonex.tmdb2.entities

data class Images(val backdrops: List<Image>?, val posters: List<Image>?)

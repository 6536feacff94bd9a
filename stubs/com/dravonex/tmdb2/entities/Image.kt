// Stand-in for the TMDB API client: one image: its path, size and vote average.
package com.dravonex.tmdb2.entities

data class Image(val file_path: String?, val width: Int?, val height: Int?, val vote_average: Double?)

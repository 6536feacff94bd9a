// Stand-in for the TMDB API client: a production country of a movie.
package com.dravonex.tmdb2.entities

data class ProductionCountry(val name: String?)

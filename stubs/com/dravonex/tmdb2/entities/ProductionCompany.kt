// Stand-in for the TMDB API client: a production company of a movie or show.
package com.dravonex.tmdb2.entities

data class ProductionCompany(val name: String?)

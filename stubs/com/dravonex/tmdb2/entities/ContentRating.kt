// Stand-in for the TMDB API client: a show's content rating in one country.
package com.dravonex.tmdb2.entities

data class ContentRating(val iso_3166_1: String?, val rating: String?)

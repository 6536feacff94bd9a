// Stand-in for the TMDB API client: a show's content ratings, one per country.
package com.dravonex.tmdb2.entities

data class TvContentRatings(val results: List<ContentRating>?)

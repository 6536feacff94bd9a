// Stand-in for the TMDB API client: a movie's release dates, one entry per country.
package com.dravonex.tmdb2.entities

data class ReleaseDatesResults(val results: List<ReleaseDatesResult>?)

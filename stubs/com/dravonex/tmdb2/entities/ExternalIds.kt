// Stand-in for the TMDB API client: a show's ids on other sites; the app reads the IMDb id.
package com.dravonex.tmdb2.entities

data class ExternalIds(val imdb_id: String?)

// Stand-in for the TMDB API client: the cast and crew of a movie or show.
package com.dravonex.tmdb2.entities

data class Credits(val cast: List<CastMember>?, val crew: List<CrewMember>?)

// Stand-in for the TMDB API client: a person's profile images.
package com.dravonex.tmdb2.entities

data class PersonImages(val profiles: List<Image>?)

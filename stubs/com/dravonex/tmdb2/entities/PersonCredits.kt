// Stand-in for the TMDB API client: a person's movie or TV credits.
package com.dravonex.tmdb2.entities

data class PersonCredits(val cast: List<PersonCastCredit>?, val crew: List<PersonCrewCredit>?)

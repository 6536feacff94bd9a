// Stand-in for the TMDB API client: the sort orders the discover feeds ask for;
// Retrofit sends toString() as the sort_by value.
package com.dravonex.tmdb2.enumerations

enum class SortBy(private val value: String) {
    POPULARITY_DESC("popularity.desc"),
    VOTE_AVERAGE_DESC("vote_average.desc");

    override fun toString() = value
}

// Stand-in for the TMDB API client: the sections a details call can append to its answer;
// toString() is the name TMDB takes in append_to_response.
package com.dravonex.tmdb2.enumerations

enum class AppendToResponseItem(private val value: String) {
    CONTENT_RATINGS("content_ratings"),
    CREDITS("credits"),
    EXTERNAL_IDS("external_ids"),
    IMAGES("images"),
    MOVIE_CREDITS("movie_credits"),
    RECOMMENDATIONS("recommendations"),
    RELEASE_DATES("release_dates"),
    TV_CREDITS("tv_credits"),
    VIDEOS("videos");

    override fun toString() = value
}

// Stand-in for the TMDB API client: a movie's status as TMDB sends it (read by Gson);
// toString() gives TMDB's text, which the app shows.
package com.dravonex.tmdb2.enumerations

import com.google.gson.annotations.SerializedName

enum class Status(private val value: String) {
    @SerializedName("Rumored") RUMORED("Rumored"),
    @SerializedName("Planned") PLANNED("Planned"),
    @SerializedName("In Production") IN_PRODUCTION("In Production"),
    @SerializedName("Post Production") POST_PRODUCTION("Post Production"),
    @SerializedName("Released") RELEASED("Released"),
    @SerializedName("Canceled") CANCELED("Canceled");

    override fun toString() = value
}

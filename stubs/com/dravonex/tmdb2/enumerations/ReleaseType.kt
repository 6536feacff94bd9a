// Stand-in for the TMDB API client: TMDB's release type numbers (release_dates[].type);
// only the one the mapper looks for.
package com.dravonex.tmdb2.enumerations

enum class ReleaseType(val id: Int) {
    THEATRICAL(3)
}

// Stand-in for the TMDB API client: the image configuration: base URLs and sizes
// (the app builds it from fixed values).
package com.dravonex.tmdb2.entities

data class Configuration(val images: ImagesConfiguration?) {

    data class ImagesConfiguration(
        val base_url: String?,
        val secure_base_url: String?,
        val profile_sizes: List<String>?,
        val poster_sizes: List<String>?
    )
}

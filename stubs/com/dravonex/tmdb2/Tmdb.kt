// Stand-in for the TMDB API client: the address of TMDB's API, version 3,
// which provideRetrofit gives Retrofit as its base URL.
package com.dravonex.tmdb2

object Tmdb {
    const val API_URL = "https://api.themoviedb.org/3/"
}

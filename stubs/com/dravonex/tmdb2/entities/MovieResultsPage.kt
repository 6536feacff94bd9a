// Stand-in for the TMDB API client: a page of movies.
package com.dravonex.tmdb2.entities

class MovieResultsPage(page: Int, total_results: Int, total_pages: Int, val results: List<Movie>?) :
    BaseResultsPage(page, total_results, total_pages)

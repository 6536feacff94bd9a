// Stand-in for the TMDB API client: the paging fields every results page carries.
package com.dravonex.tmdb2.entities

open class BaseResultsPage(val page: Int, val total_results: Int, val total_pages: Int)

// Stand-in for the TMDB API client: a page of people (popular or search), each with
// the fields the people feed reads.
package com.dravonex.tmdb2.entities

class PersonResultsPage(page: Int, total_results: Int, total_pages: Int, val results: List<ResultsPage>?) :
    BaseResultsPage(page, total_results, total_pages) {

    data class ResultsPage(val id: Int, val name: String?, val profile_path: String?)
}

/*
 * Carries one page of results with its paging bounds; create wraps a whole list as page 1 of 1, so
 * 7 items give page 1, pageSize 7, totalEntries 7, pages 1 to 1.
 */
package com.dalnebex.domain.model

/**
 * One loaded page of results. firstPage and lastPage give the page range the whole result set
 * spans, totalEntries its item count.
 */
data class ResultsPage<out T>(
    val page: Int,
    val pageSize: Int,
    val totalEntries: Int,
    val firstPage: Int,
    val lastPage: Int,
    val results: List<T>
) {
    companion object factory {
        /**
         * A complete list as its own single page: page 1 of 1.
         */
        fun <T> create(results: List<T>) = ResultsPage(1, results.size, results.size, 1, 1, results)
    }
}

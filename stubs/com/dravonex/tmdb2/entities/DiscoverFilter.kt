// Stand-in for the TMDB API client: a list of ids for a discover query (with_genres and
// the like), sent by Retrofit as toString(): the ids joined by "," (AND) or "|" (OR). Equal ids
// and separator make equal filters, as the requests that hold one compare and hash it.
package com.dravonex.tmdb2.entities

class DiscoverFilter(val separator: Separator, val items: IntArray) {

    constructor(vararg items: Int) : this(Separator.AND, items)

    enum class Separator(private val value: String) {
        AND(","),
        OR("|");

        override fun toString() = value
    }

    override fun toString() = items.joinToString(separator.toString())

    override fun equals(other: Any?) =
        other is DiscoverFilter && separator == other.separator && items.contentEquals(other.items)

    override fun hashCode() = 31 * separator.hashCode() + items.contentHashCode()
}

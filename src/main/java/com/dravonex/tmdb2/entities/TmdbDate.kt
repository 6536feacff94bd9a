package com.dravonex.tmdb2.entities

import com.dravonex.tmdb2.c_2
import n.b.a.LocalDate
import n.b.a.v.DateTimeParseException

class TmdbDate(
    val localDate: LocalDate?
) {

    // An unparsable date string leaves localDate null
    constructor(date: String) : this(
        try {
            // Only parse failures are caught; any other exception, including a failed cast,
            // propagates.
            c_2.b.a().parse(date) as LocalDate
        } catch (e: DateTimeParseException) {
            null
        }
    )

    override fun toString(): String {
        return c_2.b.a().format(localDate)
    }

}

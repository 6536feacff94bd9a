package com.dravonex.tmdb2.entities

import com.dravonex.tmdb2.TmdbHelper
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

// A data class: requests that carry a date are Store keys, so equal dates must be equal.
data class TmdbDate(
    val localDate: LocalDate?
) {

    // An unparsable date string leaves localDate null
    constructor(date: String) : this(
        try {
            // Only parse failures are caught; any other exception propagates.
            LocalDate.parse(date, TmdbHelper.dateFormatter)
        } catch (e: DateTimeParseException) {
            null
        }
    )

    override fun toString(): String {
        return localDate?.let { TmdbHelper.dateFormatter.format(it) } ?: ""
    }

}

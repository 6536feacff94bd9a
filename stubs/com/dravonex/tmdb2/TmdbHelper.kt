// Stand-in for the TMDB API client: TMDB's date format ("yyyy-MM-dd", used
// by TmdbDate for query values) and the Gson builder that reads and writes the entities' LocalDate
// fields in that format.
package com.dravonex.tmdb2

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

object TmdbHelper {

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    // A new builder on each read, so that a caller's changes stay its own.
    val gsonBuilder: GsonBuilder
        get() = GsonBuilder().registerTypeAdapter(LocalDate::class.java, LocalDateAdapter.nullSafe())

    // TMDB sends "" for an unknown date; that and any other unparsable string read as null.
    private object LocalDateAdapter : TypeAdapter<LocalDate>() {
        override fun write(out: JsonWriter, value: LocalDate) {
            out.value(dateFormatter.format(value))
        }

        override fun read(reader: JsonReader): LocalDate? =
            try {
                LocalDate.parse(reader.nextString(), dateFormatter)
            } catch (e: DateTimeParseException) {
                null
            }
    }
}

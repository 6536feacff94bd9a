/*
 * Lets PaperParcel store a TmdbDate in a Parcel by writing its LocalDate as one serializable and
 * building a new TmdbDate from it on read.
 */
package com.dalnebex.data.api.tmdb.request.converters

import android.os.Parcel
import com.dravonex.tmdb2.entities.TmdbDate
import org.threeten.bp.LocalDate
import paperparcel.TypeAdapter

class TmdbDateParcelAdapter : TypeAdapter<TmdbDate> {

    override fun readFromParcel(source: Parcel): TmdbDate =
        TmdbDate(source.readSerializable() as LocalDate)

    override fun writeToParcel(source: TmdbDate, dest: Parcel, flags: Int) =
        with(source) {
            dest.writeSerializable(localDate)
        }
}

/*
 * Lets PaperParcel write a DiscoverFilter to a Parcel and read it back as two serializables: first
 * the separator, then the items array. Reading expects exactly that order.
 */
package com.dalnebex.data.api.tmdb.request.converters

import android.os.Parcel
import com.dravonex.tmdb2.entities.DiscoverFilter
import paperparcel.TypeAdapter
import java.io.Serializable

class DiscoverFilterParcelAdapter : TypeAdapter<DiscoverFilter> {

    override fun readFromParcel(source: Parcel): DiscoverFilter =
        DiscoverFilter(
            source.readSerializable() as DiscoverFilter.Separator,
            source.readSerializable() as IntArray
        )

    override fun writeToParcel(source: DiscoverFilter, dest: Parcel, flags: Int) =
        with(source) {
            dest.writeSerializable(separator)
            dest.writeSerializable(items as Serializable)
        }
}

/*
 * Provides the helpers the domain tests share: TestPageRequest as a paged query, movie as a
 * compact Movie2 builder, reduce to fold actions over a state, and roundTrip to write and read
 * back a Parcelable.
 */
package com.dalnebex.domain

import android.os.Parcel
import android.os.Parcelable
import app.core.paging.fetch.CreditsPageRequest
import com.dalnebex.domain.model.Movie2
import com.dalnebex.presentation.cards.Mapper

/** A paged query for movies that only knows its page number. */
class TestPageRequest(private val number: Int) : CreditsPageRequest<Movie2> {
    override fun getPage() = number
    /**
     * The page size is 20 whatever the page.
     */
    override fun getPageSize() = 20
    /**
     * Returns a new request and leaves this one unchanged.
     */
    override fun withPage(page: Int) = TestPageRequest(page)
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(number)
    /**
     * Equality and hash use only the page number, so two requests for the same page compare equal.
     */
    override fun equals(other: Any?) = other is TestPageRequest && other.number == number
    override fun hashCode() = number

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TestPageRequest> {
            // Reads back the single int that writeToParcel wrote.
            override fun createFromParcel(source: Parcel) = TestPageRequest(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<TestPageRequest>(size)
        }
    }
}

/** A movie holding only an id, a title and a year; every other field takes its default. */
fun movie(id: String, title: String = "Movie $id", year: String? = null) = Movie2(id, null, null, null, title, year,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, 0x1FFFFFCE, null)

/** Reduces the actions in order, as StateReducer does. */
fun <S> Iterable<Mapper<S>>.reduce(initial: S): S = fold(initial) { state, action -> action.transform(state) }

/**
 * Writes the value and rewinds to position 0 so the creator reads from the start. The parcel is
 * recycled even when reading throws.
 */
fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    try {
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}

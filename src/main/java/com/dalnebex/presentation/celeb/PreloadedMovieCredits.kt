package com.dalnebex.presentation.celeb

import android.os.Parcelable
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.Movie2
import com.dalnebex.domain.model.ResultsPage
import com.dalnebex.presentation.feed.FeedState
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PreloadedMovieCredits(
    val data: List<MediaSummary>
) : FeedState<Movie2>(), PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreloadedMovieCredits> = PaperParcelPreloadedMovieCredits.CREATOR
    }

    /**
     * Every entry must map to a Movie2 through toDetails(), or the cast throws ClassCastException.
     * An empty list gives an empty page.
     */
    override fun getItems(): ResultsPage<Movie2> {
        return data.map { it.toDetails() as Movie2 }.let { ResultsPage.factory.create(it) }
    }
}

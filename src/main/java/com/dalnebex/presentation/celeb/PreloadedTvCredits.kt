/*
 * Holds a parcelable list of MediaSummary as a feed state. getItems converts each entry with
 * toDetails(), casts it to Show and packs the results into a ResultsPage. CREATOR delegates to the
 * PaperParcel-generated creator.
 */
package com.dalnebex.presentation.celeb

import android.os.Parcelable
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.ResultsPage
import com.dalnebex.domain.model.Show
import com.dalnebex.presentation.feed.FeedState
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PreloadedTvCredits(
    val data: List<MediaSummary>
) : FeedState<Show>(), PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreloadedTvCredits> = PaperParcelPreloadedTvCredits.CREATOR
    }

    override fun getItems(): ResultsPage<Show> {
        return data.map { it.toDetails() as Show }.let { ResultsPage.factory.create(it) }
    }
}

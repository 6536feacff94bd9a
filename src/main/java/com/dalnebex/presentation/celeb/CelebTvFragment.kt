/*
 * Opens the TV feed detail screen when a TV credit is tapped, acting only for a MediaSummary while
 * celebState is Loaded. The isAdult flag chooses between popular and regular TV credits, which are
 * narrowed to MediaSummary entries, and no title is passed to the feed.
 */
package com.dalnebex.presentation.celeb

import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.FeedItem
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.Show

class CelebTvFragment : CelebCreditListController() {

    override fun getMediaType(): MediaSummary.MediaType = MediaSummary.MediaType.TV

    override fun onItemClicked(item: BaseItem) {
        val state = celebState
        if (item is MediaSummary && state is CelebState.Loaded) {
            val isAdult = item.isAdult
            val movies: Iterable<BaseItem> = if (isAdult) state.popularTvCredits else state.tvCredits

            val items = movies.filterIsInstance<MediaSummary>()

            val ci = items.indexOf(item)
            // Throws ClassCastException if toDetails returns anything but a Show.
            val show = item.toDetails() as Show
            navigator.showTvFeedDetails(
                    FeedItem(
                            Feed(currentPage = PreloadedTvCredits(items),
                                    initialCurrentItemId = item.id,
                                    currentPosition = ci),
                            show),
                    false)
        }
    }

}

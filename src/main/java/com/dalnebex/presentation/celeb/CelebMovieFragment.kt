/*
 * Opens the movie feed detail screen when a movie credit is tapped, but only for a MediaSummary
 * while the shared celebState is Loaded; other taps do nothing. The tapped item's isAdult flag
 * picks both the credit list and the title, and the list is narrowed to MediaSummary entries
 * before it is preloaded into the feed.
 */
package com.dalnebex.presentation.celeb

import com.dalnebex.R
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.FeedItem
import com.dalnebex.domain.model.MediaSummary
import com.dalnebex.domain.model.Movie2

class CelebMovieFragment : CelebCreditListController() {

    override fun getMediaType(): MediaSummary.MediaType = MediaSummary.MediaType.MOVIE

    override fun onItemClicked(item: BaseItem) {
        val state = celebState
        if (item is MediaSummary && state is CelebState.Loaded) {
            val isAdult = item.isAdult
            val movies: Iterable<BaseItem> = if (isAdult) state.popularMovieCredits else state.movieCredits
            // Both titles are formatted with the celebrity name; resources!! throws if the
            // fragment has no resources at this point.
            val title = if (isAdult) "${resources!!.getString(R.string.popular_movies_of_s, state.name)}" else "${resources!!.getString(R.string.movies_of_s, state.name)}"

            val items = movies.filterIsInstance<MediaSummary>()

            // The position is taken in the narrowed list, so it matches the preloaded page;
            // indexOf gives -1 if the item is not found there.
            val ci = items.indexOf(item)

            // Throws ClassCastException if toDetails returns anything but a Movie2.
            val movie = item.toDetails() as Movie2
            navigator.showMovieFeedDetails(
                    FeedItem(
                            Feed(title = title,
                                    currentPage = PreloadedMovieCredits(items),
                                    initialCurrentItemId = item.id,
                                    currentPosition = ci),
                            movie),
                    false)
        }
    }
}

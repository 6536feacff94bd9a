/*
 * Defines actions that each turn the current FeedListState into the next one through transform.
 * Loading, failure and a full load build their state without reading the incoming one.
 * FeedChangedAction instead rewrites one feed inside a Loaded state and attaches a DiffUtil result
 * for that change. Data-carrying actions compare and hash by their payload.
 */
package com.dalnebex.domain.interactor.feedlist

import androidx.recyclerview.widget.DiffUtil
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.interactor.feed.FeedAction
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.presentation.cards.Mapper
import com.dalnebex.presentation.feedlist.FeedDiffCallback

sealed class FeedListAction : Mapper<FeedListState> {
    object LoadingAction : FeedListAction() {
        override fun transform(state: FeedListState) = FeedListState.Loading.INSTANCE
    }

    class LoadingErrorAction(private val error: Throwable) : FeedListAction() {
        override fun transform(state: FeedListState) = FeedListState.LoadingFailed(error)
        override fun equals(other: Any?) = this === other ||
                (other is LoadingErrorAction && error == other.error)

        override fun hashCode() = error.hashCode()
        override fun toString() = "FeedListLoadingError(error=$error)"
    }

    class LoadedAction<T : BaseItem>(private val data: List<Feed<T>>) : FeedListAction() {
        /**
         * No diff is computed for a full load, so the second argument is null.
         */
        override fun transform(state: FeedListState) = FeedListState.Loaded(data, null)
        override fun equals(other: Any?) = this === other ||
                (other is LoadedAction<*> && data == other.data)

        override fun hashCode() = data.hashCode()
        override fun toString() = "FeedListLoaded(data=${data.size} items)"
    }

    class FeedChangedAction<T : BaseItem>(private val feedPosition: Int, private val feedChanges: FeedAction<T>) : FeedListAction() {
        override fun transform(state: FeedListState): FeedListState {
            if (state is FeedListState.Loaded<*>) {
                // feedPosition must be a valid index into state.feeds, or this throws
                // IndexOutOfBoundsException; the cast to Feed<T> is unchecked.
                val feed = state.feeds[feedPosition] as Feed<T>
                val newFeed = feedChanges.transform(feed)
                val source = state.feeds
                // Replace the changed feed in a copy and diff it against the previous list
                val items = source.toMutableList().apply {
                    set(feedPosition, newFeed)
                }
                // Passing false turns off DiffUtil's move detection.
                val diff = DiffUtil.calculateDiff(FeedDiffCallback(items, source), false)
                return FeedListState.Loaded(items.toList() as List<Feed<T>>, diff)
            }
            // Any state other than Loaded, such as Loading or LoadingFailed, is returned
            // unchanged, so a feed change arriving before a load completes is dropped.
            return state
        }

        override fun equals(other: Any?) = this === other ||
                (other is FeedChangedAction<*> && feedPosition == other.feedPosition && feedChanges == other.feedChanges)

        /**
         * For feedPosition 2 and a feedChanges hash of 5, the hash is 2 * 31 + 5 = 67.
         */
        override fun hashCode() = feedPosition * 31 + feedChanges.hashCode()
        override fun toString() = "FeedChanged(feedPosition=$feedPosition, feedChanges=$feedChanges)"
    }
}

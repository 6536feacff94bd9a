/*
 * Each FeedAction wraps one event's payload, and its transform turns the Feed<T> it is given into
 * the next Feed<T>. Most variants hand their payload straight to a matching Feed method. The three
 * item-details actions rebuild the list by matching item ids, call relink inside the state's
 * scope, and diff the new list against the old one. HeadersRecreated removes indicators and
 * rebuilds the list with a header item before each run of equally keyed items. No action holds or
 * shares state beyond its own constructor payload.
 */
package com.dalnebex.domain.interactor.feed

import app.core.paging.fetch.CreditsPageRequest
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.DetailsState
import com.dalnebex.domain.model.LoadingNextErrorIndicator
import com.dalnebex.domain.model.LoadingNextIndicator
import com.dalnebex.domain.model.LoadingPrevErrorIndicator
import com.dalnebex.domain.model.ResultsPage
import com.dalnebex.presentation.cards.Mapper

/**
 * Because every subclass implements Mapper's transform, any action can be applied to a Feed to get
 * the state that follows it.
 */
sealed class FeedAction<T : BaseItem> : Mapper<Feed<T>> {

    data class PositionChanged<T : BaseItem>(private val currentPosition: Int) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.atPosition(currentPosition)
    }

    data class Loaded<T : BaseItem>(
        private val initialPage: ResultsPage<BaseItem>,
        private val title: String,
        private val pagedRequest: CreditsPageRequest<T>? = null,
    ) : FeedAction<T>() {
        /**
         * pagedRequest defaults to null, so a Loaded built without it passes null on to
         * withInitialPage.
         */
        override fun transform(state: Feed<T>) = state.withInitialPage(initialPage, title, pagedRequest)
    }

    class Reset<T : BaseItem> : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.startLoading()
    }

    data class LoadingFailed<T : BaseItem>(private val error: Throwable) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.withLoadingError(error)
    }

    data class NextPageLoading<T : BaseItem>(private val loadingIndicator: LoadingNextIndicator) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.withLoadingNextPage(loadingIndicator)
    }

    data class NextPageLoadingFailed<T : BaseItem>(private val errorIndicator: LoadingNextErrorIndicator) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.withLoadingNextPageError(errorIndicator)
    }

    data class NextPageLoaded<T : BaseItem>(private val nextPage: ResultsPage<BaseItem>) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.appendPage(nextPage)
    }

    data class PreviousPageLoadingFailed<T : BaseItem>(private val errorIndicator: LoadingPrevErrorIndicator) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.withLoadingPrevPageError(errorIndicator)
    }

    data class PreviousPageLoaded<T : BaseItem>(private val previousPage: ResultsPage<BaseItem>) : FeedAction<T>() {
        override fun transform(state: Feed<T>) = state.prependPage(previousPage)
    }

    class NoOp<T : BaseItem> : FeedAction<T>() {
        /**
         * Returns the same instance it received, so the state is left untouched.
         */
        override fun transform(state: Feed<T>) = state
    }

    data class ItemDetailsLoading<T : BaseItem>(val loadingItem: BaseItem) : FeedAction<T>() {
        override fun transform(state: Feed<T>): Feed<T> {
            // Only items whose id equals loadingItem's id are changed, and they keep their own
            // fields with just the details state set; for ids [1, 2, 3] and a loadingItem with id
            // 2, only the second item becomes LOADING.
            val relinkedData = with(state) { state.data.map { item ->
                if (item.id == loadingItem.id) FeedUtilsKt.withDetailsState(item, DetailsState.LOADING)
                else item
            }.relink() }
            val diff = FeedUtilsKt.calculateDiff(relinkedData, state.data, false)
            // The new list comes first and the old list second.
            return state.copy(data = relinkedData, diff = diff)
        }
    }

    data class ItemDetailsLoaded<T : BaseItem>(val newItem: BaseItem) : FeedAction<T>() {
        override fun transform(state: Feed<T>): Feed<T> {
            val relinkedData = with(state) { state.data.map { item ->
                if (item.id == newItem.id) FeedUtilsKt.withDetailsState(newItem, DetailsState.LOADED)
                else item
            }.relink() }
            val diff = FeedUtilsKt.calculateDiff(relinkedData, state.data, false)
            return state.copy(data = relinkedData, diff = diff)
        }
    }

    data class ItemDetailsLoadingFailed<T : BaseItem>(val failedItem: BaseItem) : FeedAction<T>() {
        override fun transform(state: Feed<T>): Feed<T> {
            val relinkedData = with(state) { state.data.map { item ->
                if (item.id == failedItem.id) FeedUtilsKt.withDetailsState(item, DetailsState.LOADING_ERROR)
                else item
            }.relink() }
            val diff = FeedUtilsKt.calculateDiff(relinkedData, state.data, false)
            return state.copy(data = relinkedData, diff = diff)
        }
    }

    data class HeadersRecreated<T: BaseItem, K: Comparable<K>?>(
        private val headerCreator: FeedKeyed<T, K>
    ) : FeedAction<T>() {
        // Inserts a header item before every run of items that share the same key
        override fun transform(state: Feed<T>): Feed<T> {
            val keys: MutableList<K> = mutableListOf()
            val data: MutableList<BaseItem> = mutableListOf()
            // Indicator rows are removed before keying, so they never get a header and do not
            // appear in the rebuilt list.
            val currentData = FeedIndicatorsKt.withoutIndicators(state.data)

            if (currentData.isNotEmpty()) {
                // The first item's key opens the first header, so a header always leads the list;
                // when forEach reaches that first item its key already equals currentKey, so no
                // second header is added.
                var currentKey: K = headerCreator.keyOf(currentData.first() as T)
                keys.add(currentKey)
                data.add(headerCreator.findByKey(currentKey))

                currentData.forEach { item ->
                    val key = headerCreator.keyOf(item as T)
                    // A header is added only when the key differs from the previous item's, so
                    // keys need not be unique: keys [x, x, y, x] give [H(x), a, b, H(y), c, H(x),
                    // d].
                    if (key != currentKey) {
                        currentKey = key
                        keys.add(currentKey)
                        data.add(headerCreator.findByKey(currentKey))
                    }
                    data.add(item)
                }
            }
            // When no items remain after indicators are removed, data is empty; the diff is still
            // taken against the full old state.data, indicators included.
            return state.copy(data = data, diff = FeedUtilsKt.calculateDiff(data, state.data, false))
        }
    }
}

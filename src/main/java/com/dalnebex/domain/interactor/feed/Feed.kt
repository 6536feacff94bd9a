/*
 * Holds one paged feed of BaseItem entries as an immutable, parcelable view state and moves it
 * through loading states by returning copies of itself. A load starts with startLoading and ends
 * in withInitialPage or withLoadingError. Further pages arrive through withLoadingNextPage
 * followed by appendPage, or through prependPage, and failures are recorded both as error fields
 * and as indicator items in data. Items added to data are relinked to this feed's id, and every
 * copy that replaces data also stores a DiffUtil result computed against the previous data.
 * pageRange tracks the loaded pages inside totalPageRange, and atPosition and withCurrentItem turn
 * a list position into a start page and item id for restoring the feed.
 */
package com.dalnebex.domain.interactor.feed

import android.os.Parcel
import android.os.Parcelable
import android.print.PageRange
import androidx.recyclerview.widget.DiffUtil
import app.core.paging.fetch.CreditsPageRequest
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.domain.model.ContainedItem
import com.dalnebex.domain.model.Episode
import com.dalnebex.domain.model.LoadingNextErrorIndicator
import com.dalnebex.domain.model.LoadingNextIndicator
import com.dalnebex.domain.model.LoadingPrevErrorIndicator
import com.dalnebex.domain.model.Movie2
import com.dalnebex.domain.model.ResultsPage
import com.dalnebex.domain.model.Show
import com.dalnebex.presentation.feed.FeedDiffCallback
import com.dalnebex.presentation.feed.FeedState
import com.dalnebex.presentation.mvi.ViewState
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Feed<out T : BaseItem> @JvmOverloads constructor(
    val ordinal: Int = 0,
    val title: String = "",
    val pager: CreditsPageRequest<@UnsafeVariance T>? = null,
    val currentPage: FeedState<out T>? = null,
    val initialPageNumber: Int = pager?.page ?: -1,
    val initialCurrentItemId: String? = null,
    val fitState: FitState = FitState.EXPANDED,
    override val id: String = ordinal.toString(),
    override val containerId: String? = null,
    @Transient val pageRange: PageRange = PageRange(0, 0),
    @Transient val totalPageRange: PageRange = PageRange(0, 0),
    @Transient val totalEntries: Int = 0,
    @Transient val currentPosition: Int = -1,
    @Transient val loadingError: Throwable? = null,
    @Transient val loadingNextPageError: Throwable? = null,
    @Transient val loadingPrevPageError: Throwable? = null,
    @Transient val state: LoadingState = LoadingState.Initial,
    @Transient val data: List<BaseItem> = emptyList(),
    @Transient val diff: DiffUtil.DiffResult = FeedUtilsKt.calculateDiff(data, emptyList(), false),
    @Transient val placeholdersEnabled: Boolean = false,
    @Transient val preserveSelection: Boolean = false
): BaseItem(), ViewState, Comparable<Feed<@UnsafeVariance T>>, PaperParcelable {
    /**
     * Loading, LoadingNextPage and LoadingPrevPage count as in progress for isLoading. appendPage
     * only accepts a page while the state is LoadingNextPage.
     */
    enum class LoadingState {
        Initial, Loading, LoadingFailed, Loaded, LoadedCompletely, LoadingNextPage, LoadingNextPageFailed, LoadingPrevPage, LoadingPrevPageFailed
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feed<BaseItem>> = PaperParcelFeed.CREATOR

        /**
         * A diff between two empty lists, used by startLoading so that starting a load carries no
         * item changes.
         */
        private val emptyDiff = DiffUtil.calculateDiff(FeedDiffCallback(emptyList(), emptyList()), false)
    }
    enum class FitState {COLLAPSED, EXPANDED}

    /**
     * Feeds sort by ordinal alone, so two feeds with equal ordinals compare as 0 even if their
     * content differs.
     */
    override fun compareTo(other: Feed<@UnsafeVariance T>): Int {
        return ordinal.compareTo(other.ordinal)
    }

    override fun describeContents(): Int = super<PaperParcelable>.describeContents()

    override fun writeToParcel(dest: Parcel, flags: Int) = super<PaperParcelable>.writeToParcel(dest, flags)

    /**
     * Returns the page holding this item, or -1 if the item is not in data. Its index among
     * non-indicator items is made absolute and divided by windowSize. For example, with index 5,
     * pageRange.start 3, totalPageRange.start 1 and windowSize 20, the absolute position is 45, 45
     * / 20 = 2, and the page is 1 + 2 = 3.
     */
    private fun BaseItem.positionOf(windowSize: Int) = FeedIndicatorsKt.withoutIndicators(data)
        .let { items ->
            data.indexOf(this)
                .takeUnless { it == -1 }
                ?.let { _ ->
                    totalPageRange.start + items.indexOf(this)
                        .toAbsolutePosition(windowSize) / windowSize
                } ?: -1
        }

    /**
     * Shifts an index within the loaded window by the pages loaded before it: (pageRange.start -
     * totalPageRange.start) * windowSize + this, so index 5 with starts 3 and 1 and window 20
     * gives 45.
     */
    fun Int.toAbsolutePosition(windowSize: Int) = pageRange.let {
        (it.start - totalPageRange.start) * windowSize + this
    }

    /**
     * Yields 0 both when id is null and when no item has that id, so callers cannot tell a miss
     * from the first item.
     */
    fun indexOf(id: String?, items: List<BaseItem>) =
        id?.let { items.indexOfFirst { it.id == id }.takeUnless { it == -1 }?:0 } ?: 0

    val hasNextPage: Boolean
        get() = pageRange.end < totalPageRange.end
    val hasPreviousPage: Boolean
        get() = pageRange.start > totalPageRange.start

    val isLoading: Boolean
        get() = this.state == LoadingState.Loading ||
            this.state == LoadingState.LoadingNextPage ||
            this.state == LoadingState.LoadingPrevPage
    private val withoutIndicators: List<BaseItem>
        get() = FeedIndicatorsKt.withoutIndicators(data)

    /**
     * Copies Movie2, Show and Episode items through their copy helpers with the given id passed
     * in. Nested Feed items get the id as containerId, and any other item is kept as is.
     */
    private fun List<BaseItem>.withId(id: String): List<BaseItem> = map { item ->
        when (item) {
            is Movie2 -> Movie2.`copy$default`(item, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1FFFFFFD, null)
            is Show -> Show.`copy$default`(item, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -3, 1, null)
            is Episode -> Episode.`copy$default`(item, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, false, 0xFFFFFD, null)
            is Feed<*> -> item.copy(containerId = id)
            else -> item
        }
    }

    // Keeps only the items that are not part of this feed yet
    private fun Collection<BaseItem>.excludingLoaded(): Collection<BaseItem> = this - data

    /**
     * When currentPage is set, data[position] must exist or the lookup throws, and the start page
     * is reset to 0. Otherwise, with a pager, the position is clamped to the span of
     * non-ContainedItem entries to find the item and its page. Without either, the feed is
     * returned unchanged.
     */
    fun atPosition(position: Int) =
        currentPage?.let { _ ->
            val targetItem = data[position]
            copy(
                initialPageNumber = 0,
                currentPosition = position,
                initialCurrentItemId = targetItem.id
            )
        } ?: pager?.let { pageRequest ->
            val minContentPosition = data.indexOfFirst { it !is ContainedItem }
            val maxContentPosition = data.indexOfLast { it !is ContainedItem }
            // If the only content items sit at indexes 1..3, position 0 clamps to 1 and position 5
            // clamps to 3. currentPosition still stores the unclamped position.
            val maxScrollPosition = when {
                position < minContentPosition -> minContentPosition
                position > maxContentPosition -> maxContentPosition
                else -> position
            }
            // Null when data has no content items; the start page then falls back to
            // pageRequest.page.
            val currentItem = data.getOrNull(maxScrollPosition)?.takeIf { it !is ContainedItem }
            val startPosition = if (currentItem == null) pageRequest.page else currentItem.positionOf(pageRequest.pageSize)
            copy(
                initialPageNumber = startPosition,
                initialCurrentItemId = currentItem?.id,
                currentPosition = position,
            )
        } ?: this

    /**
     * Finds the item by equality in data, and returns the feed unchanged if it is absent.
     */
    @Suppress("warnings")
    fun withCurrentItem(item: @UnsafeVariance T): Feed<T> =
        data.indexOf(item).takeUnless { it == -1 }?.let { atPosition(it) } ?: this

    /**
     * Clears all three errors and marks the feed Loading, but keeps the current data and page
     * ranges.
     */
    fun startLoading(): Feed<T> = copy(
        loadingError = null,
        loadingNextPageError = null,
        loadingPrevPageError = null,
        state = LoadingState.Loading,
        diff = emptyDiff
    )

    /**
     * Ties the items to this feed's id through withId.
     */
    fun List<BaseItem>.relink(): List<BaseItem> = withId(id)
    @Suppress("warnings")
    fun withInitialPage(
        page: ResultsPage<BaseItem>,
        title: String,
        pager: CreditsPageRequest<@UnsafeVariance T>?
    ): Feed<T> {
        // currentPosition is looked up in the raw page.results, while data holds the relinked
        // copies. The loaded window starts as the single page page.page.
        val loadedList = page.results.relink()
        return copy(
            title = title,
            pager = pager,
            initialPageNumber = page.page,
            pageRange = PageRange(page.page, page.page),
            totalPageRange = PageRange(page.firstPage, page.lastPage),
            totalEntries = page.totalEntries,
            currentPosition = indexOf(initialCurrentItemId, page.results),
            loadingError = null,
            loadingNextPageError = null,
            loadingPrevPageError = null,
            state = LoadingState.Loaded,
            data = loadedList,
            diff = FeedUtilsKt.calculateDiff(loadedList, data, false)
        )
    }

    /**
     * Drops all items on failure, but keeps pageRange, totalPageRange and totalEntries from
     * before.
     */
    fun withLoadingError(error: Throwable): Feed<T> {
        val loadedList = emptyList<BaseItem>()
        return copy(
            loadingError = error,
            state = LoadingState.LoadingFailed,
            data = loadedList,
            diff = FeedUtilsKt.calculateDiff(loadedList, data, false)
        )
    }

    fun withLoadingNextPage(loadingIndicator: LoadingNextIndicator): Feed<T> = loadingIndicator.let {
        // Strips old indicators first, so the list ends with exactly this one relinked loading
        // indicator.
        val items = withoutIndicators + listOf(it).relink()
        copy(
            loadingNextPageError = null,
            state = LoadingState.LoadingNextPage,
            data = items,
            diff = FeedUtilsKt.calculateDiff(items, data, false)
        )
    }

    fun withLoadingPrevPageError(loadingErrorIndicator: LoadingPrevErrorIndicator): Feed<T> = loadingErrorIndicator.let {
        // The error indicator goes in front and the whole list is relinked, not only the
        // indicator.
        val items = listOf(it).plus(withoutIndicators).relink()
        copy(
            loadingPrevPageError = it.error,
            state = LoadingState.LoadingPrevPageFailed,
            data = items,
            diff = FeedUtilsKt.calculateDiff(items, data, false)
        )
    }

    fun withLoadingNextPageError(errorIndicator: LoadingNextErrorIndicator): Feed<T> = errorIndicator.let {
        val items = withoutIndicators + listOf(it).relink()
        copy(
            loadingNextPageError = it.error,
            state = LoadingState.LoadingNextPageFailed,
            data = items,
            diff = FeedUtilsKt.calculateDiff(items, data, false)
        )
    }
    /**
     * Pages are only taken while the state is LoadingNextPage and the page number is exactly
     * pageRange.end + 1. Duplicate, skipped or late pages return the feed unchanged.
     */
    fun appendPage(nextPage: ResultsPage<BaseItem>): Feed<T> =
        if (state != LoadingState.LoadingNextPage || state == LoadingState.LoadedCompletely) {
            this
        } else if (nextPage.page == pageRange.end + 1) {
            val pagesLoaded = PageRange(pageRange.start, pageRange.end + 1)
            // With pageRange 2..4, totalPageRange 1..5 and page 5, pagesLoaded is 2..5, which
            // differs from 1..5, so the state becomes Loaded rather than LoadedCompletely.
            val newState = if (totalPageRange == pagesLoaded) LoadingState.LoadedCompletely else LoadingState.Loaded
            // New results that are already in data are removed, and the trailing loading indicator
            // disappears through withoutIndicators.
            val loadedList = withoutIndicators + nextPage.results.relink().excludingLoaded()
            copy(
                pageRange = pagesLoaded,
                loadingError = null,
                loadingNextPageError = null,
                loadingPrevPageError = null,
                state = newState,
                data = loadedList,
                diff = FeedUtilsKt.calculateDiff(loadedList, data, false)
            )
        } else this

    fun prependPage(previousPage: ResultsPage<BaseItem>): Feed<T> =
        if (state == LoadingState.LoadedCompletely) {
            this
        } else if (previousPage.page == pageRange.start - 1) {
            // The window grows by one page at its start. The completeness check matches the one in
            // appendPage.
            val pagesLoaded = PageRange(pageRange.start - 1, pageRange.end)
            val newState = if (totalPageRange == pagesLoaded) LoadingState.LoadedCompletely else LoadingState.Loaded
            val loadedList = previousPage.results.relink().excludingLoaded().plus(withoutIndicators)
            copy(
                pageRange = pagesLoaded,
                currentPosition = currentPosition + if (currentPosition != -1) loadedList.size - withoutIndicators.size else 0,
                loadingError = null,
                loadingNextPageError = null,
                loadingPrevPageError = null,
                state = newState,
                data = loadedList,
                diff = FeedUtilsKt.calculateDiff(loadedList, data, false)
            )
        } else this

    /**
     * Prints only the size of data, not the items, and leaves out pager, currentPage and diff.
     */
    override fun toString(): String =
        "Feed(state=$state, id='$id', ordinal=$ordinal, title='$title', data=#${data.size} items, " +
            "initialPageNumber=$initialPageNumber, initialCurrentItemId=$initialCurrentItemId, fitState=$fitState, " +
            "pageRange=$pageRange, totalPageRange=$totalPageRange, totalEntries=$totalEntries, " +
            "currentPosition=$currentPosition, loadingError=$loadingError, " +
            "loadingNextPageError=$loadingNextPageError, loadingPrevPageError=$loadingPrevPageError)"
}

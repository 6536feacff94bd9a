/*
 * Turns the list's scroll events into four RxJava streams for paging and position tracking. Each
 * stream maps every scroll event to a first or last visible adapter position read from the layout
 * manager. It then drops repeats and the -1 that means no item is visible, and some streams also
 * test closeness to an end and throttle. The position helpers need a LinearLayoutManager, which
 * GridLayoutManager extends, and the count mappers need a layout manager to be set. Separately,
 * grid layout animations get a cell for each child, computed from the end of the list.
 */
package com.dalnebex.presentation.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class FeedRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) :
        super(context, attributeSet, defaultStyle)

    /**
     * Emits the total item count when the first visible position changes to a value below 10, at
     * most once per 100 ms. The count is read when the value is emitted, not taken from the scroll
     * event.
     */
    val topScrolls =
        scrollEvents()
            .map(FirstVisibleIndexMapper(this))
            .distinctUntilChanged()
            .filter(FirstVisibleValid)
            .filter(NearTopFilter)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .map(ItemCountMapper(this))

    /**
     * Emits the item count when fewer than 10 items lie below the last visible one. With 50 items,
     * last visible 40 leaves 50 - 40 - 1 = 9 below and passes, while 39 leaves 10 and is dropped.
     */
    val bottomScrolls =
        scrollEvents()
            .map(BottomScrollMapper(this))
            .distinctUntilChanged()
            .filter(LastVisibleValid)
            .map(RemainingBelowMapper(this))
            .filter(NearBottomFilter)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .map(BottomItemCountMapper(this))

    /**
     * Has no throttle, so every distinct, valid first visible position reaches subscribers.
     */
    val currentPositionChanges =
        scrollEvents()
            .map(CurrentPositionMapper(this))
            .distinctUntilChanged()
            .filter(CurrentPositionValid)

    /**
     * Emits the last visible position itself rather than an item count, throttled like the paging
     * streams.
     */
    val lastVisiblePositionChanges =
        scrollEvents()
            .map(LastVisibleChangeMapper(this))
            .distinctUntilChanged()
            .filter(LastVisibleChangeValid)
            .throttleFirst(100, TimeUnit.MILLISECONDS)

    private class FirstVisibleIndexMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<RecyclerViewScrollEvent, Int> {

        override fun apply(it: RecyclerViewScrollEvent) =
            recyclerView.findFirstVisiblePosition()
    }

    private class BottomScrollMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<RecyclerViewScrollEvent, Int> {

        override fun apply(it: RecyclerViewScrollEvent) =
            recyclerView.findLastVisiblePosition()
    }

    private class RemainingBelowMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<Int, Int> {

        override fun apply(lastVisible: Int) =
            with(recyclerView) {
                // Counts the items after the last visible one, so a last visible position of
                // itemCount - 1 gives 0.
                layoutManager!!.itemCount - lastVisible - 1
            }
    }

    private class CurrentPositionMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<RecyclerViewScrollEvent, Int> {

        override fun apply(it: RecyclerViewScrollEvent) =
            recyclerView.findFirstVisiblePosition()
    }

    /**
     * Ignores the incoming position and emits only the current item count.
     */
    private class ItemCountMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<Int, Int> {

        override fun apply(it: Int) =
            with(recyclerView) {
                layoutManager!!.itemCount
            }
    }

    private class BottomItemCountMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<Int, Int> {

        override fun apply(it: Int) =
            with(recyclerView) {
                layoutManager!!.itemCount
            }
    }

    private class LastVisibleChangeMapper(
        private val recyclerView: FeedRecyclerView
    ) : Function<RecyclerViewScrollEvent, Int> {

        override fun apply(it: RecyclerViewScrollEvent) =
            recyclerView.findLastVisiblePosition()
    }

    /**
     * Any other layout manager, or none, throws here. Inside a map operator, the exception ends
     * the stream with an error.
     */
    private fun findFirstVisiblePosition() =
        when (val layoutManager = layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            else -> {
                throw IllegalStateException("Unsupported layout manager")
            }
        }

    private fun findLastVisiblePosition() =
        when (val layoutManager = layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            else -> {
                throw IllegalStateException("Unsupported layout manager")
            }
        }

    // Lets grid layout animations work by placing each child in a grid cell, counted from the last item.
    override fun attachLayoutAnimationParameters(
        child: View,
        params: ViewGroup.LayoutParams,
        index: Int,
        count: Int
    ) {
        when {
            adapter != null && layoutManager is GridLayoutManager -> {
                val layoutManager = layoutManager as GridLayoutManager
                // Reuses parameters already stored on the child's layout params and creates them
                // only on first use.
                var animationParams = params.layoutAnimationParameters as GridLayoutAnimationController.AnimationParameters?

                if (animationParams == null) {
                    animationParams = GridLayoutAnimationController.AnimationParameters()
                    params.layoutAnimationParameters = animationParams
                }

                val columns = layoutManager.spanCount
                animationParams.count = count
                animationParams.index = index
                animationParams.columnsCount = columns
                // Uses integer division, so a partial last row is not counted: 10 items in 3
                // columns gives 3 rows.
                animationParams.rowsCount = count / columns

                // With 9 items in 3 columns, index 8 gives inverted 0, column 2, row 2. Index 4
                // gives inverted 4, column 1, row 1. Index 0 gives inverted 8, column 0, row 0.
                val invertedIndex = count - 1 - index
                animationParams.column = columns - 1 - invertedIndex % columns
                animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
            }
            else -> {
                super.attachLayoutAnimationParameters(child, params, index, count)
            }
        }
    }

    /**
     * Rejects -1, which the layout manager returns when no item is visible.
     */
    private object FirstVisibleValid : Predicate<Int> {

        override fun test(firstVisible: Int) = firstVisible != -1
    }

    private object LastVisibleValid : Predicate<Int> {

        override fun test(lastVisible: Int) = lastVisible != -1
    }

    private object CurrentPositionValid : Predicate<Int> {

        override fun test(position: Int) = position != -1
    }

    private object LastVisibleChangeValid : Predicate<Int> {

        override fun test(position: Int) = position != -1
    }

    /**
     * Here the value tested is the first visible position, so positions 0 through 9 pass.
     */
    private object NearTopFilter : Predicate<Int> {

        override fun test(remaining: Int) = remaining < REMAINING_BEFORE_PAGINATION
    }

    private object NearBottomFilter : Predicate<Int> {

        override fun test(remaining: Int) = remaining < REMAINING_BEFORE_PAGINATION
    }

    companion object {

        /**
         * Shared by both ends: fewer than this many items beyond the visible edge triggers an
         * emission.
         */
        private const val REMAINING_BEFORE_PAGINATION = 10
    }
}

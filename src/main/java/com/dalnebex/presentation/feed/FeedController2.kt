/*
 * Shows the feed's title and a "position of total" subtitle in the toolbar, and handles the search
 * and view-mode toggle menu items on top of the toolbar feed controller. Each render runs the
 * superclass render first, then copies the feed title into the toolbar. Once the view exists, the
 * toggle icon is set and every change in the list's last visible position recomputes the subtitle
 * on the main thread. Subclasses decide what happens to the view found under the search item's id
 * through setBtnRetry.
 */
package com.dalnebex.presentation.feed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.dalnebex.R
import com.dalnebex.domain.interactor.feed.Feed
import com.dalnebex.domain.model.MediaDetails
import com.dalnebex.presentation.viewmode.ViewMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

abstract class FeedController2<T : MediaDetails>(args: Bundle) : ToolbarFeedController<T>(args) {

    @MenuRes
    override fun getMenuId() = R.menu.controller_feed

    override fun render(viewState: Feed<@UnsafeVariance T>) {
        super.render(viewState)
        applyFeed(viewState)
    }

    private fun applyFeed(feed: Feed<T>) {
        // Assigns only when the title differs, so repeated renders of the same feed leave the
        // toolbar untouched.
        if (toolbar.title != feed.title)
            toolbar.title = feed.title
    }

    override fun onViewModeChanged(viewMode: ViewMode) {
        super.onViewModeChanged(viewMode)
    }

    abstract fun setBtnRetry(view: View)

    override fun onMenuItemClicked(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.action_search -> setBtnRetry(toolbar.findViewById(R.id.action_search))
            R.id.action_toggle_view_mode -> toggleViewMode()
        }
    }

    private fun toggleViewMode() {
        // Switches to the mode after the current one, then refreshes the icon so it points at the
        // mode after that.
        changeViewMode(viewModeManager.nextViewModeKey())
        updateToggleIcon()
    }

    private fun updateToggleIcon() {
        // The icon shows the mode that nextViewModeKey() returns after any switch, so this must run
        // after changeViewMode.
        val icon = hostActivity.run { resources.getDrawable(viewModeManager.nextViewModeKey().icon, theme) }
        toolbar.menu.findItem(R.id.action_toggle_view_mode)?.icon = icon
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        updateToggleIcon()
        // The subtitle reads the layout manager and sets the toolbar, so events are moved to the
        // main thread; the subscription is kept in disposables.
        disposables += recyclerView.lastVisiblePositionChanges.observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderSubtitle() }
    }

    private fun renderSubtitle() {
        val itemCount = viewState.totalEntries
        val firstCompletelyVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // The subtitle is cleared when the feed is empty, no item is completely visible, or there
        // is no pager to convert positions with.
        if (itemCount > 0 && firstCompletelyVisiblePosition != NO_POSITION && viewState.pager != null) {
            // The index in the loaded pages is made absolute, counted in pages of the pager's
            // size. The +1 makes it 1-based, so index 0 is shown as 1 of itemCount.
            val subtitle = resources!!.getString(
                    R.string.position_indicator,
                    with(viewState) {
                        firstCompletelyVisiblePosition.toAbsolutePosition(pager!!.pageSize)
                    } + 1,
                    itemCount
            )
            // Scroll events arrive often, so the same text is not set again.
            if (toolbar.subtitle != subtitle)
                toolbar.subtitle = subtitle
        } else
            toolbar.subtitle = null
    }

}

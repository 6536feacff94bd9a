/*
 * Adds a toolbar and a connectivity area to a feed controller and fits the list, toolbar and
 * connectivity container to window insets. When the view is created, the views are bound, the
 * subclass menu is inflated, navigation clicks go to navigator.up and item clicks go to
 * onMenuItemClicked. A ConnectivityController is placed as the root of a child router in the
 * container. For each view mode, a listener on the recycler adds the top inset to its padding once
 * and saves the old padding. onBeforeViewModeChange restores that padding and resets the flag
 * before the next mode installs its own listener.
 */
package com.dalnebex.presentation.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import com.dalnebex.R
import com.bluelinelabs.conductor.RouterTransaction
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.dalnebex.domain.model.BaseItem
import com.dalnebex.presentation.connectivity.ConnectivityController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.viewmode.ViewMode
import io.reactivex.rxkotlin.plusAssign

/**
 * A version of a [FeedController] that shows a [Toolbar].
 */
abstract class ToolbarFeedController<T : BaseItem>(args: Bundle) : FeedController<T>(args) {

    /**
     * Both views are assigned in onViewCreated and held through the clearAfterDestroyView
     * delegate.
     */
    protected var toolbar: Toolbar by clearAfterDestroyView()
    private var connectivityContainer: ViewGroup by clearAfterDestroyView()
    @MenuRes
    abstract fun getMenuId(): Int

    abstract fun onMenuItemClicked(menuItem: MenuItem)

    override fun onViewModeChanged(viewMode: ViewMode) {
        super.onViewModeChanged(viewMode)

        // If there is a WindowInsets, apply it to the RecyclerView
        recyclerView.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsets) = insets.also {
                // Insets can be dispatched more than once, and the flag limits the shift to one
                // per view mode. For example, paddingTop 8 with a top inset of 24 becomes 32 once,
                // not 56 on a second dispatch.
                if (!insetsApplied) {
                    insetsApplied = true
                    originalPadding = Rect(
                            recyclerView.paddingLeft,
                            recyclerView.paddingTop,
                            recyclerView.paddingRight,
                            recyclerView.paddingBottom
                    )
                    // Left, right and bottom padding are zeroed here, and only the saved Rect
                    // keeps their earlier values.
                    recyclerView.setPadding(
                            0,
                            recyclerView.paddingTop + insets.systemWindowInsetTop,
                            0, 0
                    )
                }
            }
        })
    }

    private var originalPadding: Rect? = null
    override fun onBeforeViewModeChange(viewMode: ViewMode) {
        // Puts back the padding saved before the inset shift, so the next mode starts from
        // unshifted values. It is null if no insets arrived in this mode.
        originalPadding?.let { recyclerView.setPadding(it.left, it.top, it.right, it.bottom) }
        originalPadding = null
        // Resetting the flag and removing the listener before super lets the following
        // onViewModeChanged apply insets afresh.
        insetsApplied = false
        recyclerView.setOnApplyWindowInsetsListener(null)
        super.onBeforeViewModeChange(viewMode)
    }

    private var insetsApplied = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup) =
            inflater.inflate(R.layout.controller_feed_with_toolbar, container, false)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        toolbar = view.findViewById(R.id.toolbar)
        connectivityContainer = view.findViewById<FrameLayout>(R.id.connectivityContainer)
        // The subclass chooses the menu, and its clicks reach onMenuItemClicked below.
        toolbar.inflateMenu(getMenuId())
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        disposables += toolbar.navigationClicks().subscribe { navigator.up() }
        disposables += toolbar.itemClicks().subscribe { onMenuItemClicked(it) }

        // If there is a WindowInsets, use its top inset to set "top margin" on the toolbar
        toolbar.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsets) = insets.also {
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The toolbar's top margin equals the system window's top inset, which pushes
                    // it below that area.
                    topMargin = insets.systemWindowInsetTop
                }
            }
        })

        val connectivityChildRouter = getChildRouter(connectivityContainer)
        // With this set to false, the child router does not pop its last controller, so the
        // connectivity controller stays in place.
        connectivityChildRouter.setPopsLastView(false)
        // The root is set only when absent, so a controller the child router already holds is not
        // replaced when the view is recreated.
        if (!connectivityChildRouter.hasRootController())
                connectivityChildRouter.setRoot(RouterTransaction.with(ConnectivityController()))

        // If there is a WindowInsets, use its bottom inset to set "bottom margin" on the connectivity container
        connectivityContainer.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsets) = insets.also {
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The bottom margin keeps the connectivity container above the system window's
                    // bottom inset.
                    bottomMargin = insets.systemWindowInsetBottom
                }
            }
        })
    }

    override fun onDetach(view: View) {
        // Removes the toolbar and container inset listeners; the recycler's listener is removed in
        // onBeforeViewModeChange instead.
        toolbar.setOnApplyWindowInsetsListener(null)
        connectivityContainer.setOnApplyWindowInsetsListener(null)
        super.onDetach(view)
    }

}

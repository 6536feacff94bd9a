/*
 * Shows the movie feed from MovieFeedController with its own layout, adding a back arrow that
 * calls navigator.up(), a top-inset margin on the app bar and a slow Ken Burns header. Listeners
 * set in onViewCreated are cleared in onDestroyView before the parent's teardown. onAttach
 * re-requests insets so the margin is recomputed each time the view is attached.
 */
package com.dalnebex.presentation.halloween

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.dalnebex.R
import com.dalnebex.domain.interactor.feedlist.FeedListState
import com.dalnebex.presentation.feedlist.MovieFeedController
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.widget.kenburns.KenBurnsAspectRatioImageView
import com.dalnebex.presentation.widget.kenburns.KenBurnsGenerator
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

// No synthetic view cache: MovieFeedController already declares the cache's clear method.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
internal class MovieFeedListController : MovieFeedController {

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_moviefeedlist_halloween, container, false)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Asks for a fresh insets dispatch once attached, so TopInsetsListener, set in
        // onViewCreated, receives the current top inset.
        view.requestApplyInsets()
    }

    override fun onDestroyView(view: View) {
        view.findViewById<AppBarLayout>(R.id.appbar).setOnApplyWindowInsetsListener(null)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        view.findViewById<Toolbar>(R.id.toolbar)
                .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        view.findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener { navigator.up() }
        view.findViewById<AppBarLayout>(R.id.appbar)
                .setOnApplyWindowInsetsListener(TopInsetsListener)

        // Same generator settings as the home header: a 0.98 zoom ratio and 10 000 ms per
        // transition.
        view.findViewById<KenBurnsAspectRatioImageView>(R.id.imgHeader).setTransitionGenerator(
                KenBurnsGenerator().apply {
                    setZoomRatio(0.98f)
                    setTransitionDuration(10_000L)
                }
        )
    }

    // Moves the view below the system window's top inset.
    private object TopInsetsListener : View.OnApplyWindowInsetsListener {

        /**
         * Throws unless the app bar's layout params are MarginLayoutParams; returning the insets
         * lets the dispatch continue.
         */
        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.systemWindowInsetTop
            return insets
        }
    }

    /**
     * Packs the initial state into a Bundle and hands it to the Bundle constructor below.
     */
    constructor(initialViewState: FeedListState) : this((BaseMviController.Companion).toBundle(initialViewState))

    constructor(args: Bundle) : super(args)
}

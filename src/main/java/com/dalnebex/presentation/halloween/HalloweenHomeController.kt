/*
 * Shows a home screen with its own layout on top of HomeController's behaviour. onViewCreated
 * wires the insets and click listeners and schedules a staged fade-in of the header image,
 * subtitle, title and enter button. A tap on the header or the button goes through searchButton2,
 * which posts a delayed navigator.dismiss(). onDestroyView removes the insets and click listeners
 * that onViewCreated sets before the parent tears down, so the two methods must change together.
 */
package com.dalnebex.presentation.halloween

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dalnebex.R
import com.dalnebex.domain.interactor.home.HomeViewState
import com.dalnebex.presentation.mvi.BaseMviController
import com.dalnebex.presentation.widget.applyOvershootScaleFadeIn
import com.dalnebex.presentation.widget.kenburns.KenBurnsAspectRatioImageView
import com.dalnebex.presentation.widget.kenburns.KenBurnsGenerator

internal class HalloweenHomeController(args: Bundle) : com.dalnebex.presentation.home.HomeController(args) {

    // Opened as the app's home in place of HomeController when the home.halloween setting is on.
    constructor(initialViewState: HomeViewState) : this((BaseMviController.Companion).toBundle(initialViewState))

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false: the container only supplies layout params, and the returned view
        // is added by the caller.
        return inflater.inflate(R.layout.controller_home_halloween, container, false)
    }

    /**
     * The click lambdas capture this controller; clearing them before super.onDestroyView drops
     * those references from the views.
     */
    override fun onDestroyView(view: View) {
        view.findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)
                .setOnApplyWindowInsetsListener(null)
        view.findViewById<RelativeLayout>(R.id.headerHalloween)
                .setOnClickListener(null)
        view.findViewById<Button>(R.id.btnEnterHalloween)!!.setOnClickListener(null)
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Clears any toolbar insets listener, so the top inset is applied only by the collapsing
        // layout's listener set next.
        view.findViewById<Toolbar>(R.id.toolbar)
                .setOnApplyWindowInsetsListener(null)
        view.findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)
                .setOnApplyWindowInsetsListener(CollapsingInsetsListener)
        view.findViewById<RelativeLayout>(R.id.headerHalloween)
                .setOnClickListener { searchButton2() }
        view.findViewById<Button>(R.id.btnEnterHalloween)!!.setOnClickListener { searchButton2() }
        view.findViewById<KenBurnsAspectRatioImageView>(R.id.imgHeader)
                .setTransitionGenerator(KenBurnsGenerator().apply {
                    setZoomRatio(0.98f)
                    setTransitionDuration(10_000L)
                })

        // Each element is set to alpha 0 first so its fade starts from invisible: header over
        // 0–2000 ms, subtitle over 1000–1500 ms, title from 1500 ms, button over 3000–3500 ms.
        view.findViewById<ImageView>(R.id.imgHeader).alpha = 0F
        view.findViewById<KenBurnsAspectRatioImageView>(R.id.imgHeader).animate()
                .alpha(1F)
                .setDuration(2_000)
                .start()

        view.findViewById<TextView>(R.id.tvSubtitle).alpha = 0F
        view.findViewById<TextView>(R.id.tvSubtitle).animate()
                .alpha(1F)
                .setStartDelay(1_000)
                .setDuration(500)
                .start()
        view.findViewById<TextView>(R.id.tvTitle).alpha = 0F
        // The title's fade starts from a runnable posted 1500 ms later, just as the subtitle's
        // fade (1000 + 500 ms) ends.
        view.findViewById<TextView>(R.id.tvTitle).postDelayed(TitleFadeRunnable(view), 1_500)

        view.findViewById<Button>(R.id.btnEnterHalloween).alpha = 0F
        view.findViewById<Button>(R.id.btnEnterHalloween).animate()
                .alpha(1F)
                .setStartDelay(3_000)
                .setDuration(500)
                .start()
    }

    // Navigates after a short delay once the header or the enter button is tapped.
    private fun searchButton2() {
        // With no view, nothing is posted; each tap otherwise posts its own dismiss 500 ms later.
        view?.postDelayed({ navigator.dismiss() }, 500)
    }

    // Moves the view below the system window's top inset.
    private object CollapsingInsetsListener : View.OnApplyWindowInsetsListener {

        /**
         * The cast throws unless the layout params are MarginLayoutParams; a 72 px top inset, for
         * example, becomes a 72 px top margin.
         */
        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.systemWindowInsetTop
            return insets
        }
    }

    private class TitleFadeRunnable(private val view: View) : Runnable {
        override fun run() {
            view.findViewById<TextView>(R.id.tvTitle).applyOvershootScaleFadeIn()
        }
    }
}

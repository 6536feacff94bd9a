/*
 * Shows a celebrity's birthplace, birth and death dates, zodiac sign and homepage, filling text
 * views from a Loaded CelebState. All leaf views are collected once at view creation. Loading and
 * failure hide them, while a loaded state makes them visible inside a delayed transition so the
 * change animates. Missing values show a dash placeholder.
 */
package com.dalnebex.presentation.celeb

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.transition.SidePropagation
import androidx.transition.TransitionManager
import app.LayoutIds
import app.ResourceIds
import app.util.getAllChildrenBFS
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.presentation.mvi.CelebBaseController
import com.dalnebex.presentation.mvi.clearAfterDestroyView
import com.dalnebex.presentation.widget.transition.CelebInfoTransition
import kotlinx.android.extensions.LayoutContainer
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class CelebInfoController : CelebBaseController<CelebState>(), CelebStateView, LayoutContainer {

	/**
	 * Every non-ViewGroup descendant, gathered breadth first so render can toggle them together.
	 */
	private var leafViews: List<View> by clearAfterDestroyView()

	/**
	 * Shared transition: 500 ms, decelerating with factor 2, with side propagation at speed 0.75
	 * so views start at times staggered by position.
	 */
	private val transition = CelebInfoTransition(100f)
		.apply {
			setDuration(500)
			setInterpolator(DecelerateInterpolator(2f))
			propagation = SidePropagation()
				.apply {
					setPropagationSpeed(.75f)
				}
		}

	override fun onCreateView(inflater: LayoutInflater, root: ViewGroup, savedViewState: Bundle?): View {
		inflater.inflate(LayoutIds.controller_celeb_info, root, false)
			.apply {
				setContainerView(this as ViewGroup)
				leafViews = this.getAllChildrenBFS()
					.filter { it !is ViewGroup }
			}
		return containerView!!
	}

	override fun render(viewState: CelebState) {
		// States other than the three handled here leave the views as they are.
		when {
			viewState is CelebState.Loading ->
				leafViews
					.forEach { it.visibility = View.GONE }
			viewState is CelebState.LoadingFailed ->
				leafViews
					.forEach { it.visibility = View.GONE }
			viewState is CelebState.Loaded -> {
				(containerView as ViewGroup).apply {
					// Must come before the visibility and text changes so they are captured and
					// animated.
					TransitionManager.beginDelayedTransition(this, transition)
					leafViews
						.forEach { it.visibility = View.VISIBLE }
					with(findViewById<TextView>(ResourceIds.tvBirthplace)) {
						text = viewState.placeOfBirth
							?: "\u2014"
					}
					with(findViewById<TextView>(ResourceIds.tvBirthDeath)) {
						val birthDate = viewState.birthDate
							?.format(DATE_FORMATTER)
						// With both dates this gives birth, dash, death; with only a birth date it
						// gives that date; with neither, the dash.
						text = viewState.deathDate
							?.run { birthDate + " \u2014 " + format(DATE_FORMATTER) }
							?: birthDate
							?: "\u2014"
					}
					with(findViewById<TextView>(ResourceIds.tvZodiacalSign)) {
						val birthDate = viewState.birthDate
						text = if (birthDate != null) {
							// The sign comes from the birth month and day only, resolved to a
							// string resource.
							ZodiacSign
								.Companion.fromMonthDay(birthDate.monthValue, birthDate.dayOfMonth)
								.nameResId
								.run { this@CelebInfoController.resources!!.getString(this) }
						} else {
							"\u2014"
						}
					}
					with(findViewById<TextView>(ResourceIds.tvHomepage)) {
						text = viewState.homepage
							?: "\u2014"
						// Turns any web URL in the text into a clickable link.
						Linkify.addLinks(this, Linkify.WEB_URLS)
					}
				}
			}
		}
	}

	companion object {
		/**
		 * Medium localized style, so the date text follows the default locale.
		 */
		private val DATE_FORMATTER =
			DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
	}
}

package com.dalnebex.presentation.celeb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.dalnebex.R
import c.o.m_2
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.presentation.mvi.CelebBaseController
import com.dalnebex.presentation.widget.transition.CelebInfoTransition
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.controller_celeb_bio.*

class CelebBioFragment : CelebBaseController<CelebState>(), CelebView, LayoutContainer {

    private val transition = CelebInfoTransition(100f).apply {
        // The transition runs for 500 ms and slows down toward the end with factor 2.0.
        duration = 500
        interpolator = DecelerateInterpolator(2.0f)
        a(m_2().apply { a(0.75f) })
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup): View {
        val view = inflater.inflate(R.layout.controller_celeb_bio, root, false) as ViewGroup
        // The tvBiography lookups resolve against containerView, so it must be set before
        // setCelebState runs.
        containerView = view
        return view
    }

    override fun setCelebState(viewState: CelebState) {
        when (viewState) {
            CelebState.Loading -> {
                tvBiography.isGone = true
            }
            is CelebState.Loaded -> {
                // This has to run before the visibility and text changes below, or they appear at
                // once without animating.
                TransitionManager.beginDelayedTransition(containerView as ViewGroup, transition)
                val hasPlaceOfBirth = viewState.placeOfBirth.isNullOrBlank().not()

                tvBiography.run {
                    isVisible = true
                    // A null or blank place of birth shows "—" instead of an empty line.
                    text = if (hasPlaceOfBirth) viewState.placeOfBirth else "—"
                }
            }
        }
    }

}

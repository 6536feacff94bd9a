/*
 * Shows the biography from a CelebState in tvBiography, hiding it while loading and animating it
 * in with a side-propagated transition once loaded. onCreateView registers the inflated layout as
 * the container for view lookups, render switches on the state, and onDestroyView drops the cached
 * lookups so the next view starts fresh.
 */
package com.dalnebex.presentation.celeb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.SidePropagation
import androidx.transition.TransitionManager
import com.dalnebex.R
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.presentation.mvi.CelebBaseController
import com.dalnebex.presentation.widget.transition.CelebInfoTransition
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.clearFindViewByIdCache
import kotlinx.android.synthetic.main.controller_celeb_bio.*

class CelebBioFragment : CelebBaseController<CelebState>(), CelebView, LayoutContainer {

    // Built once and reused by every Loaded render. At propagation speed 0.75, views at opposite
    // sides differ in start delay by about 500 / 0.75 ≈ 667 ms.
    private val transition = CelebInfoTransition(100f).apply {
        duration = 500
        interpolator = DecelerateInterpolator(2.0f)
        setPropagation(SidePropagation().apply { setPropagationSpeed(0.75f) })
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.controller_celeb_bio, root, false) as ViewGroup
        // The tvBiography lookups resolve against containerView, so it must be set before
        // render runs.
        setContainerView(view)
        return view
    }

    override fun onDestroyView(view: View) {
        // The next view is looked up afresh, not in the cache of this one.
        clearFindViewByIdCache()
        super.onDestroyView(view)
    }

    override fun render(viewState: CelebState) {
        when (viewState) {
            CelebState.Loading.INSTANCE -> {
                tvBiography.isGone = true
            }
            is CelebState.Loaded -> {
                // Must run before the visibility and text changes, so the transition records the
                // current scene and animates to the new one.
                TransitionManager.beginDelayedTransition(containerView as ViewGroup, transition)
                // isNullOrBlank is true for null, for "" and for whitespace-only text such as "
                // ".
                val hasBiography = viewState.biography.isNullOrBlank().not()

                tvBiography.run {
                    isVisible = true
                    // A null or blank biography shows "—" instead of an empty line.
                    text = if (hasBiography) viewState.biography else "—"
                }
            }
        }
    }

}

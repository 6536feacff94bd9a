/*
 * A Visibility transition that, for each appearing view, plays two animators together on that
 * view: translationY from slideDistance down to 0 and alpha from 0 to 1. The view therefore ends
 * at its laid-out place, fully opaque. onDisappear is not overridden, so Visibility's default
 * applies to views that leave.
 */
package com.dalnebex.presentation.widget.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/**
 * Views that appear slide up by [slideDistance] px into place while fading in. Duration,
 * interpolator and propagation are set by the caller.
 */
class CelebInfoTransition(private val slideDistance: Float) : Visibility() {

    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
            AnimatorSet().apply {
                playTogether(
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, slideDistance, 0f),
                        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f))
            }
}

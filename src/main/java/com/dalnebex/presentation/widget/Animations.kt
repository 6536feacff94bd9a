/*
 * Two one-shot view animations, each setting its values directly and starting at once. One is a
 * fade and overshoot scale-in. The other is a crumble that swaps the image, tips and slides it,
 * then tilts a caption. The crumble's animators start from whatever rotation and translation the
 * views have, so a second call begins where the first left off.
 */
package com.dalnebex.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import app.util.afterMeasured

import com.dalnebex.R

fun View.applyOvershootScaleFadeIn() {
    // Starts at half size and transparent, and the view is made visible only when the
    // animation starts.
    scaleX = 0.5f
    scaleY = 0.5f
    alpha = 0.0f
    // The listener is set on the view's one shared property animator and replaces any listener an
    // earlier call left there.
    animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(400).setInterpolator(OvershootInterpolator(context, null)).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
        }
    })
}

fun ImageView.playCrumbleAnimation(textView: TextView) {
    setImageResource(R.drawable.ic_walker_crumbling)
    // The pivot depends on measured size, so it is set after measurement, when width and
    // height are no longer 0.
    afterMeasured {
        // Moves the pivot to 70% of the width on the bottom edge: a 100 x 80 view gets its pivot
        // at (70, 80).
        pivotX = width * 0.7f
        pivotY = height * 1.0f
    }
    // Rotation waits 250 ms and runs 1000 ms, ending at 1250 ms. The translation then runs 750
    // ms and ends at 2000 ms.
    val rotation = ObjectAnimator.ofFloat(this, "rotation", -40.0f)
    // With only one value given, the animator runs from the current rotation to -40 degrees,
    // around the pivot set above.
    rotation.startDelay = 250
    rotation.duration = 1000
    rotation.interpolator = AccelerateInterpolator(2.0f)
    // Translation values are in pixels, not dp.
    val translateX = ObjectAnimator.ofFloat(this, "translationX", -64.0f)
    // These also start from the current values: on a fresh view, the image moves 64 px left and 8
    // px down from zero.
    val translateY = ObjectAnimator.ofFloat(this, "translationY", 8.0f)
    val translation = AnimatorSet()
    translation.playTogether(translateX, translateY)
    translation.duration = 750
    translation.interpolator = AccelerateDecelerateInterpolator()
    val sequence = AnimatorSet()
    // The caption below is timed by hand and is not part of this set, so a change to the
    // rotation's delay or duration needs its 1250 ms changed too.
    sequence.playSequentially(rotation, translation)
    sequence.start()
    // The text tilt starts at 1250 ms, as the image rotation ends.
    textView.animate().setStartDelay(1250).rotation(-5.0f).setInterpolator(BounceInterpolator()).start()
}

/*
 * Supplies the per-row animator for AnimatedWrapperAdapter. The duration and interpolator are
 * given to the wrapper, not to each animator.
 */
package com.dalnebex.presentation.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides each newly bound row up into place from below while it fades in, over 500 ms with a
 * decelerate factor of 2.
 */
public class SlideInAnimator extends AnimatedWrapperAdapter {

    public SlideInAnimator(RecyclerView.Adapter adapter) {
        super(adapter);
        setAnimationDuration(500);
        setInterpolator(new DecelerateInterpolator(2f));
    }

    @Override
    protected Animator createAnimator(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // A row not yet laid out has height 0, so it starts 48 dp lower instead: 96 px at density
        // 2.
        float distance = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().density * 48;
        AnimatorSet set = new AnimatorSet();
        // Both animators run on the same view together, from the start of the set.
        set.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", distance, 0f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        return set;
    }
}

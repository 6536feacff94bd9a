package com.dalnebex.presentation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.DrawableResources;
import app.util.ViewExtensionsKt;

public final class AnimationsKt {
    public static final void applyOvershootScaleFadeIn(View view) {
        // Starts at half size and transparent, and the view is made visible only when the
        // animation starts.
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.setAlpha(0.0f);
        view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(400).setInterpolator(new OvershootInterpolator(view.getContext(), null)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    public static final void playCrumbleAnimation(ImageView imageView, TextView textView) {
        imageView.setImageResource(DrawableResources.ic_walker_crumbling);
        // The pivot depends on measured size, so it is set after measurement, when width and
        // height are no longer 0.
        ViewExtensionsKt.afterMeasured(imageView, PivotAdjuster.INSTANCE);
        // Rotation waits 250 ms and runs 1000 ms, ending at 1250 ms. The translation then runs 750
        // ms and ends at 2000 ms.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{-40.0f});
        rotation.setStartDelay(250);
        rotation.setDuration(1000);
        rotation.setInterpolator(new AccelerateInterpolator(2.0f));
        // Translation values are in pixels, not dp.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{-64.0f});
        ObjectAnimator translateY = ObjectAnimator.ofFloat(imageView, "translationY", new float[]{8.0f});
        AnimatorSet translation = new AnimatorSet();
        translation.playTogether(new Animator[]{translateX, translateY});
        translation.setDuration(750);
        translation.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet sequence = new AnimatorSet();
        sequence.playSequentially(new Animator[]{rotation, translation});
        sequence.start();
        // The text tilt starts at 1250 ms, as the image rotation ends.
        textView.animate().setStartDelay(1250).rotation(-5.0f).setInterpolator(new BounceInterpolator()).start();
    }

    static final class PivotAdjuster extends j.n.d.k_2 implements j.n.c.b_2<ImageView, j.j_2> {
        public static final PivotAdjuster INSTANCE = new PivotAdjuster();

        PivotAdjuster() {
            super(1);
        }

        @Override
        public j.j_2 a(ImageView imageView) {
            adjustPivot(imageView);
            return j.j_2.a;
        }

        // Moves the pivot to 70% of the width on the bottom edge
        public final void adjustPivot(ImageView imageView) {
            // A 100 x 80 view gets its pivot at (70, 80).
            imageView.setPivotX(((float) imageView.getWidth()) * 0.7f);
            imageView.setPivotY(((float) imageView.getHeight()) * 1.0f);
        }
    }
}

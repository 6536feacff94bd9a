/*
 * Conductor change handler that animates a circular clip. On push the incoming view grows from a
 * zero-radius circle at (mCX, mCY), and on pop the outgoing view shrinks back into it. The center
 * is either given directly or taken from the middle of one view relative to another. The Bundle
 * methods save and restore it.
 */
package com.dalnebex.presentation.transition;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

@TargetApi(21)
public class CircularRevealChangeHandler extends AnimatorChangeHandler {

    /**
     * Center of the circle in the coordinates of the view being animated. Both stay 0 with the
     * no-argument constructor.
     */
    private int mCX;
    private int mCY;

    /**
     * Leaves the center at (0, 0) until restoreFromBundle fills it in.
     */
    public CircularRevealChangeHandler() { }

    public CircularRevealChangeHandler(int cx, int cy) {
        // Overloads without a duration pass -1 and those without the flag pass true, ending in one
        // of the four-argument constructors.
        this(cx, cy, -1);
    }

    public CircularRevealChangeHandler(int cx, int cy, long animationDuration) {
        this(cx, cy, animationDuration, true);
    }

    public CircularRevealChangeHandler(int cx, int cy, boolean removesFromViewOnPush) {
        this(cx, cy, -1, removesFromViewOnPush);
    }

    public CircularRevealChangeHandler(int cx, int cy, long animationDuration, boolean removesFromViewOnPush) {
        super(animationDuration, removesFromViewOnPush);
        mCX = cx;
        mCY = cy;
    }

    public CircularRevealChangeHandler(View to, View from) {
        this(to, from, -1);
    }

    public CircularRevealChangeHandler(View to, View from, long animationDuration) {
        this(to, from, animationDuration, true);
    }

    public CircularRevealChangeHandler(View to, View from, boolean removesFromViewOnPush) {
        this(to, from, -1, removesFromViewOnPush);
    }

    public CircularRevealChangeHandler(View to, View from, long animationDuration, boolean removesFromViewOnPush) {
        super(animationDuration, removesFromViewOnPush);

        int[] toPos = new int[2];
        to.getLocationInWindow(toPos);

        int[] fromPos = new int[2];
        from.getLocationInWindow(fromPos);

        // Center of "to", relative to "from"
        int offsetX = toPos[0] - fromPos[0];
        int offsetY = toPos[1] - fromPos[1];

        // Example: to at window position (100, 300) and sized 200 by 80, with from at (0, 100),
        // gives offset (100, 200) and center (200, 240).
        mCX = offsetX + to.getWidth() / 2;
        mCY = offsetY + to.getHeight() / 2;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // super runs first so the base handler restores its own fields before the center is read.
        super.restoreFromBundle(bundle);
        // These keys must match the ones written in saveToBundle. A missing key reads as 0.
        mCX = bundle.getInt("CircularRevealChangeHandler.cx");
        mCY = bundle.getInt("CircularRevealChangeHandler.cy");
    }

    @Override
    public void saveToBundle(Bundle bundle) {
        super.saveToBundle(bundle);
        bundle.putInt("CircularRevealChangeHandler.cx", mCX);
        bundle.putInt("CircularRevealChangeHandler.cy", mCY);
    }

    @Override
    protected void resetFromView(View view) {
        // skip it
    }

    @Override
    protected Animator getAnimator(ViewGroup viewGroup, View fromView, View toView, boolean isPush, boolean toAddedToContainer) {
        // The radius is the distance from the center to the view's top-left corner. For center
        // (200, 240) it is the square root of 97600, about 312.4.
        float radius = (float) Math.hypot(mCX, mCY);

        Animator animator = null;
        // Any other case, a push without toView or a pop without fromView, returns null.
        if (isPush && toView != null) {
            animator = ViewAnimationUtils.createCircularReveal(toView, mCX, mCY, 0, radius);
        } else if (!isPush && fromView != null) {
            animator = ViewAnimationUtils.createCircularReveal(fromView, mCX, mCY, radius, 0);
        }

        return animator;
    }
}

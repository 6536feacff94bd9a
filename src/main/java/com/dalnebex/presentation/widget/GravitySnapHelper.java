package com.dalnebex.presentation.widget;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the start (or end) edge of a horizontal list to that edge after a
 * fling or scroll, instead of to the centre as LinearSnapHelper does.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;
    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            out[0] = gravity == Gravity.END
                    ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                    : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        if (gravity == Gravity.END) {
            int last = linear.findLastVisibleItemPosition();
            // At the start of the list the first item stays where it is.
            if (last == RecyclerView.NO_POSITION || linear.findFirstCompletelyVisibleItemPosition() == 0) {
                return null;
            }
            View child = layoutManager.findViewByPosition(last);
            if (helper.getDecoratedStart(child) <= helper.getTotalSpace() - helper.getDecoratedMeasurement(child) / 2) {
                return child;
            }
            return layoutManager.findViewByPosition(last - 1);
        }
        int first = linear.findFirstVisibleItemPosition();
        // At the end of the list the last item stays where it is.
        if (first == RecyclerView.NO_POSITION
                || linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View child = layoutManager.findViewByPosition(first);
        // More than half of the first item still shows: snap to it, else to the next one.
        if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
            return child;
        }
        return layoutManager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}

/*
 * Keeps one extra child on top of the grid's own views, bound through the recycler for the current
 * section's header. After every real layout and every vertical scroll, updateStickyHeader() finds
 * that header from the adapter's positions and the first visible item. It binds a new view only
 * when the section changes and places it at the top padding, or higher where the next header
 * pushes it. stickyHeader and stickyHeaderPosition are set and cleared together. The view is
 * always removed through removeStickyHeader(), so its styling is reset before recycling.
 */
package com.dalnebex.presentation.widget.stickyheaders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A vertical grid whose adapter's header items stick to the top: the header of the section shown
 * at the top is drawn there as an extra view, and the next header pushes it out as it arrives.
 */
public class StickyHeadersGridLayoutManager<T extends RecyclerView.Adapter & StickyHeadersAdapter>
        extends GridLayoutManager {

    /**
     * Null unless the adapter implements StickyHeadersAdapter; then no header sticks.
     */
    private T adapter;
    private View stickyHeader;
    private int stickyHeaderPosition = RecyclerView.NO_POSITION;

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Picks up an adapter that was set before the layout manager was attached.
        setAdapter(view.getAdapter());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        setAdapter(newAdapter);
    }

    @SuppressWarnings("unchecked")
    private void setAdapter(RecyclerView.Adapter newAdapter) {
        // Only the interface is checked; the cast to T is unchecked.
        adapter = newAdapter instanceof StickyHeadersAdapter ? (T) newAdapter : null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The items may have changed, so the stuck header is bound again after the layout.
        removeStickyHeader(recycler);
        super.onLayoutChildren(recycler, state);
        // The pre-layout pass is skipped because its positions are not the final ones.
        if (!state.isPreLayout()) {
            updateStickyHeader(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The grid lays out its own children only.
        if (stickyHeader != null) {
            // While detached, the stuck view is not a child as the grid scrolls, so it is neither
            // offset nor recycled with the grid's views. It is reattached and placed again below.
            detachView(stickyHeader);
        }
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (stickyHeader != null) {
            attachView(stickyHeader);
        }
        updateStickyHeader(recycler);
        return scrolled;
    }

    private void updateStickyHeader(RecyclerView.Recycler recycler) {
        List<Integer> headerPositions = adapter != null ? adapter.getHeaderPositions() : Collections.<Integer>emptyList();
        View firstChild = null;
        // Finds the first child that is not the stuck view, which addView() appends after the
        // grid's children.
        for (int i = 0; i < getChildCount() && firstChild == null; i++) {
            if (getChildAt(i) != stickyHeader) {
                firstChild = getChildAt(i);
            }
        }
        if (firstChild == null || headerPositions.isEmpty()) {
            removeStickyHeader(recycler);
            return;
        }
        int firstPosition = getPosition(firstChild);
        // The header of the section at the top: the last header at or above the first item.
        int index = -1;
        // The loop needs ascending positions. With headers 0, 5 and 12 and first item 7, it picks
        // 5. With headers starting at 2 and first item 0, none is found.
        for (int i = 0; i < headerPositions.size() && headerPositions.get(i) <= firstPosition; i++) {
            index = i;
        }
        if (index == -1) {
            removeStickyHeader(recycler);
            return;
        }
        int headerPosition = headerPositions.get(index);
        View header = findChildByPosition(headerPosition);
        // A header at or below the top padding shows itself, so no copy is drawn.
        if (header != null && getDecoratedTop(header) >= getPaddingTop()) {
            // The header itself is in place at the top.
            removeStickyHeader(recycler);
            return;
        }
        if (stickyHeaderPosition != headerPosition) {
            removeStickyHeader(recycler);
            // A separate view is bound for the header's position, so the real header child can be
            // on screen as well.
            stickyHeader = recycler.getViewForPosition(headerPosition);
            stickyHeaderPosition = headerPosition;
            addView(stickyHeader);
            // Measured with no space taken by other views.
            measureChildWithMargins(stickyHeader, 0, 0);
            if (adapter instanceof StickyHeadersAdapter.HeaderStyler) {
                ((StickyHeadersAdapter.HeaderStyler) adapter).applyHeaderStyle(stickyHeader);
            }
        }
        int height = getDecoratedMeasuredHeight(stickyHeader);
        int top = getPaddingTop();
        // The next header pushes the stuck one up as it reaches it.
        View nextHeader = index + 1 < headerPositions.size() ? findChildByPosition(headerPositions.get(index + 1)) : null;
        if (nextHeader != null) {
            // With header height 40, top padding 0 and the next header's top at 25, top becomes
            // -15 and 15 px are pushed off. With the next header at 100, top stays 0.
            top = Math.min(top, getDecoratedTop(nextHeader) - height);
        }
        layoutDecorated(stickyHeader, getPaddingLeft(), top,
                getPaddingLeft() + getDecoratedMeasuredWidth(stickyHeader), top + height);
    }

    private View findChildByPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The stuck view shares the header's position, so it is skipped.
            if (child != stickyHeader && getPosition(child) == position) {
                return child;
            }
        }
        return null;
    }

    private void removeStickyHeader(RecyclerView.Recycler recycler) {
        if (stickyHeader != null) {
            // The styling is reset before the view goes back to the pool.
            if (adapter instanceof StickyHeadersAdapter.HeaderStyler) {
                ((StickyHeadersAdapter.HeaderStyler) adapter).resetHeaderStyle(stickyHeader);
            }
            removeAndRecycleView(stickyHeader, recycler);
            stickyHeader = null;
            stickyHeaderPosition = RecyclerView.NO_POSITION;
        }
    }
}

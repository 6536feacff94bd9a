/*
 * A RecyclerViewPager that, within each gesture, locks the drag to horizontal or vertical once it
 * moves past a small threshold. Once locked, it intercepts only horizontal gestures, leaving
 * vertical drags to child views. The lock holds until dispatchTouchEvent sees the gesture end.
 */
package com.dalnebex.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DirectionalRecyclerViewPager extends RecyclerViewPager {

	private enum ScrollDirection {
		HORIZONTAL,
		VERTICAL
	}

	private static final ScrollDirection defaultDirection = ScrollDirection.HORIZONTAL;

	/**
	 * Static, so each construction overwrites it with 12 dp in pixels for that view's density;
	 * with density 2 it is 24 px.
	 */
	private static float dragThreshold;

	private float downX;
	private float downY;
	private ScrollDirection lockedDirection = null;

	public DirectionalRecyclerViewPager(Context context) {
		super(context);
		initThreshold(context);
	}

	public DirectionalRecyclerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initThreshold(context);
	}

	public DirectionalRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initThreshold(context);
	}

	private void initThreshold(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		dragThreshold = 12.0f * density;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();

		// Cleared here because once this view intercepts, later events, including the final UP, go
		// to onTouchEvent, not onInterceptTouchEvent.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Reset the lock when the touch event ends
			lockedDirection = null;
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				break;
			case MotionEvent.ACTION_UP:
				lockedDirection = null;
				break;
			case MotionEvent.ACTION_MOVE:
				if (lockedDirection != null) {
					// A horizontal lock makes this view take the rest of the gesture; a vertical
					// lock leaves it to the children.
					return lockedDirection == defaultDirection;
				}

				float currentX = ev.getX();
				float currentY = ev.getY();
				boolean dragX = Math.abs(currentX - downX) > dragThreshold;
				boolean dragY = Math.abs(currentY - downY) > dragThreshold;

				// With a 24 px threshold, dx 40 and dy 30 both pass and the larger delta picks
				// HORIZONTAL; dx 30 and dy 10 locks HORIZONTAL from dx alone.
				if (dragX && dragY) {
					boolean horizontal = Math.abs(currentX - downX) > Math.abs(currentY - downY);
					lockedDirection = horizontal ? ScrollDirection.HORIZONTAL : ScrollDirection.VERTICAL;
				} else if (dragX) {
					lockedDirection = ScrollDirection.HORIZONTAL;
				} else if (dragY) {
					lockedDirection = ScrollDirection.VERTICAL;
				}

				break;
		}

		return super.onInterceptTouchEvent(ev);
	}

}

/*
 * A ViewPager that catches IllegalArgumentException raised while deciding whether to intercept a
 * touch, and then reports the event as not intercepted, so the child photo view keeps it.
 */
package com.dalnebex.presentation.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            // Ignore the error and don't intercept the event
            return false;
        }
    }

}

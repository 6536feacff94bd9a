/*
 * Conductor's change-handler container that hands window insets on to each child view. On API 20
 * and later, onApplyWindowInsets passes the same insets object to every child in index order and
 * returns it as received.
 */
package com.dalnebex.presentation.widget.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public class WindowInsetsChangeHandlerFrameLayout extends ChangeHandlerFrameLayout {
	
	public WindowInsetsChangeHandlerFrameLayout(final Context context) {
		super(context);
	}
	
	public WindowInsetsChangeHandlerFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public WindowInsetsChangeHandlerFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@TargetApi(21)
	public WindowInsetsChangeHandlerFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@TargetApi(20)
	@Override
	public WindowInsets onApplyWindowInsets(final WindowInsets windowInsets) {
		int i;
		final int count = this.getChildCount();
		for (i = 0; i < count; ++i) {
			// Each child gets the insets as they came in, not what the previous child returned, so
			// a child that consumes them does not hide them from its later siblings in this loop.
			this.getChildAt(i).dispatchApplyWindowInsets(windowInsets);
		}
		return windowInsets;
	}
}

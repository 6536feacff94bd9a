/*
 * A plain FrameLayout with the same inset handling as the Conductor container: on API 20 and later
 * every child is given the incoming window insets in turn.
 */
package com.dalnebex.presentation.widget.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout
{
	public WindowInsetsFrameLayout(final Context context)
	{
		super( context );
	}

	public WindowInsetsFrameLayout(final Context context, final AttributeSet attrs)
	{
		super( context, attrs );
	}

	public WindowInsetsFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super( context, attrs, defStyleAttr );
	}

	@TargetApi( 21 )
	public WindowInsetsFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
	{
		super( context, attrs, defStyleAttr, defStyleRes );
	}

	@TargetApi( 20 )
	@Override
	public WindowInsets onApplyWindowInsets(final WindowInsets windowInsets)
	{
		for ( int i = 0, count = getChildCount(); i < count; i++ )
		{
			getChildAt( i ).dispatchApplyWindowInsets( windowInsets );
		}

		// The insets go back unchanged, and this override replaces the default handling, so the
		// layout applies none of them as its own padding.
		return windowInsets;
	}
}

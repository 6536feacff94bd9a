/*
 * Builds the view modes for the movie feed, and mirrors the live TV provider apart from using the
 * movie icon drawable. Its keys are list, comfy and stream, with comfy as the default. Comfy
 * becomes a preloading poster layout, list a linear poster feed, and stream a preloading backdrop
 * layout whose column count follows the orientation. Comfy and list take the secondary selector
 * and stream takes the primary one. An unknown key makes createViewMode throw
 * IllegalArgumentException.
 */
package com.dalnebex.presentation.feed;

import android.app.Activity;

import com.dalnebex.R;
import app.util.ViewExtensionsKt;
import com.dalnebex.presentation.cards.BackdropAdapter;
import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.ImageUrlSelector;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.cards.PosterFeedAdapter;
import com.dalnebex.presentation.viewmode.LinearViewMode;
import com.dalnebex.presentation.viewmode.PreloadViewMode;
import com.dalnebex.presentation.viewmode.ViewMode;
import com.dalnebex.presentation.viewmode.ViewMode.ViewModeKey;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MovieFeedViewModeProvider implements ViewModeProvider
{
	private final ImageSelectorSet imageSizeSelectors;
	private final List<ViewModeKey> viewModes;
	private final ViewModeKey defaultViewMode;

	public MovieFeedViewModeProvider(ImageSelectorSet imageSizeSelectors)
	{
		Intrinsics.checkParameterIsNotNull(imageSizeSelectors, "imageSizeSelectors");
		this.imageSizeSelectors = imageSizeSelectors;
		// The three keys are listed in the order list, comfy, stream; createViewMode maps exactly
		// these.
		this.viewModes = CollectionsKt.listOf(ViewMode.ListViewModeKey.INSTANCE, ViewMode.ComfyViewModeKey.INSTANCE,
			ViewMode.StreamViewModeKey.INSTANCE);
		this.defaultViewMode = ViewMode.ComfyViewModeKey.INSTANCE;
	}

	@Override
	public ViewMode createViewMode(Activity activity, final ViewModeKey key)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(key, "key");
		ViewMode viewMode;
		// Keys are matched by type in the order comfy, list, stream; anything else reaches the
		// throw.
		if (key instanceof ViewMode.ComfyViewModeKey)
		{
			viewMode = new PreloadViewMode(activity, key)
			{
				@Override
				protected BaseFeedAdapter<?, ?> createItemDelegate()
				{
					Activity hostActivity = activity;
					// The selector set is read only when an adapter is built, through the
					// enclosing provider instance.
					ImageUrlSelector selector = MovieFeedViewModeProvider.this.imageSizeSelectors.getSecondarySelector();
					int ic_local_movies_white_48dp = R.drawable.ic_local_movies_white_48dp;
					return new PosterAdapter(hostActivity, false, false, ic_local_movies_white_48dp, selector);
				}
			};
		}
		else if (key instanceof ViewMode.ListViewModeKey)
		{
			viewMode = new LinearViewMode(activity, key)
			{
				@Override
				protected BaseFeedAdapter<?, ?> createItemDelegate()
				{
					Activity hostActivity = activity;
					ImageUrlSelector selector = MovieFeedViewModeProvider.this.imageSizeSelectors.getSecondarySelector();
					int ic_local_movies_white_48dp = R.drawable.ic_local_movies_white_48dp;
					return new PosterFeedAdapter(hostActivity, ic_local_movies_white_48dp, selector);
				}
			};
		}
		else
		{
			if (!(key instanceof ViewMode.StreamViewModeKey))
			{
				// Thrown for any key type other than the three listed in viewModes.
				throw new IllegalArgumentException("Unsupported view mode key " + key);
			}

			viewMode = new PreloadViewMode(activity, key)
			{
				@Override
				protected BaseFeedAdapter<?, ?> createItemDelegate()
				{
					Activity hostActivity = activity;
					// The backdrop layout uses the primary selector, while the two poster layouts
					// use the secondary one.
					ImageUrlSelector selector = MovieFeedViewModeProvider.this.imageSizeSelectors.getPrimarySelector();
					int ic_local_movies_white_48dp = R.drawable.ic_local_movies_white_48dp;
					return new BackdropAdapter(hostActivity, false, ic_local_movies_white_48dp, selector);
				}

				// One column in portrait, two otherwise
				@Override
				public int getColumnCount()
				{
					// Orientation is evaluated on each call: 1 column in portrait, 2 otherwise.
					return ViewExtensionsKt.isPortrait(getContext()) ? 1 : 2;
				}
			};
		}

		return viewMode;
	}


	@Override
	public List<ViewModeKey> getViewModeKeys()
	{
		// Returns the constructor's list itself, the same instance each time.
		return this.viewModes;
	}

	@Override
	public ViewModeKey getDefaultViewModeKey()
	{
		return this.defaultViewMode;
	}
}

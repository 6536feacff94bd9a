/*
 * Supplies the view mode for the celebrity feed. Whatever key is requested, createViewMode builds
 * a preloading mode whose items are drawn by a CelebrityAdapter using the tertiary image selector.
 * The inner mode reads the selector set through its enclosing provider, so each mode belongs to
 * the provider that created it. The default key reported is the list key, but the created mode is
 * always built with the comfy key.
 */
package com.dalnebex.presentation.feed;

import android.app.Activity;

import com.dalnebex.presentation.cards.BaseFeedAdapter;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.celeb.CelebrityAdapter;
import com.dalnebex.presentation.viewmode.PreloadViewMode;
import com.dalnebex.presentation.viewmode.ViewMode;
import com.dalnebex.presentation.viewmode.ViewMode.ViewModeKey;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CelebFeedViewModeProvider implements ViewModeProvider
{
	private final ImageSelectorSet imageSizeSelectors;
	/**
	 * The key returned by getDefaultViewModeKey; createViewMode never consults it.
	 */
	private final ViewMode.ListViewModeKey viewMode;

	public CelebFeedViewModeProvider(ImageSelectorSet imageSizeSelectors)
	{
		Intrinsics.checkParameterIsNotNull(imageSizeSelectors, "imageSizeSelectors");
		this.imageSizeSelectors = imageSizeSelectors;
		this.viewMode = ViewMode.ListViewModeKey.INSTANCE;
	}

	@Override
	public ViewMode createViewMode(Activity activity, ViewModeKey key)
	{
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(key, "key");
		// The key is checked for null and then ignored, so every key yields the same celebrity
		// mode.
		return (ViewMode)(new CelebFeedViewModeProvider.CelebViewMode(activity));
	}

	@Override
	public ViewMode.ListViewModeKey getDefaultViewModeKey()
	{
		return this.viewMode;
	}

	@Override
	public List<ViewModeKey> getViewModeKeys()
	{
		// Delegates to the interface's default implementation, which this class does not override.
		return ViewModeProvider.DefaultImpls.getViewModeKeys(this);
	}

	public final class CelebViewMode extends PreloadViewMode
	{
		private final Activity activity;

		public CelebViewMode(Activity activity)
		{
			// The superclass receives the comfy key regardless of the key the provider was asked
			// for.
			super(activity, ViewMode.ComfyViewModeKey.INSTANCE);
			Intrinsics.checkParameterIsNotNull(activity, "activity");
			this.activity = activity;
		}

		@Override
		protected BaseFeedAdapter<?, ?> createItemDelegate()
		{
			// Each call builds a new adapter, reading the outer provider's selector set at that
			// moment.
			return new CelebrityAdapter(this.activity, CelebFeedViewModeProvider.this.imageSizeSelectors.getTertiarySelector());
		}
	}
}

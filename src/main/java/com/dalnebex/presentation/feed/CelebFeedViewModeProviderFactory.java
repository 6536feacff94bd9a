/*
 * Dagger factory for CelebFeedViewModeProvider. Each call to get pulls an ImageSelectorSet from
 * the injected Provider and wraps it in a new provider instance, so this factory itself caches
 * nothing.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.presentation.cards.ImageSelectorSet;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CelebFeedViewModeProviderFactory implements Factory<CelebFeedViewModeProvider>
{
	private final Provider<ImageSelectorSet> imageSizeSelectorsProvider;

	/**
	 * Static entry point that does the same thing as the public constructor.
	 */
	public static CelebFeedViewModeProviderFactory create(Provider<ImageSelectorSet> imageSizeSelectorsProvider)
	{
		return new CelebFeedViewModeProviderFactory(imageSizeSelectorsProvider);
	}

	@Override
	public CelebFeedViewModeProvider get()
	{
		return new CelebFeedViewModeProvider(imageSizeSelectorsProvider.get());
	}

	public CelebFeedViewModeProviderFactory(Provider<ImageSelectorSet> imageSizeSelectorsProvider)
	{
		this.imageSizeSelectorsProvider = imageSizeSelectorsProvider;
	}
}

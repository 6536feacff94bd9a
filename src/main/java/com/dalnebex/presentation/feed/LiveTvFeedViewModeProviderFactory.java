/*
 * Dagger factory for LiveTvFeedViewModeProvider. Each call to get takes the current
 * ImageSelectorSet from the injected Provider and builds a new provider around it, so this factory
 * holds no instance.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.presentation.cards.ImageSelectorSet;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveTvFeedViewModeProviderFactory implements Factory<LiveTvFeedViewModeProvider>
{
	private final Provider<ImageSelectorSet> imageSizeSelectorsProvider;

	/**
	 * Static entry point that does the same thing as the public constructor.
	 */
	public static LiveTvFeedViewModeProviderFactory create(Provider<ImageSelectorSet> imageSizeSelectorsProvider)
	{
		return new LiveTvFeedViewModeProviderFactory(imageSizeSelectorsProvider);
	}

	@Override
	public LiveTvFeedViewModeProvider get()
	{
		return new LiveTvFeedViewModeProvider(this.imageSizeSelectorsProvider.get());
	}

	public LiveTvFeedViewModeProviderFactory(Provider<ImageSelectorSet> imageSizeSelectorsProvider)
	{
		this.imageSizeSelectorsProvider = imageSizeSelectorsProvider;
	}
}

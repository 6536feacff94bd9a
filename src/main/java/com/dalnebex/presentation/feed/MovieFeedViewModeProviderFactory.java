/*
 * Dagger factory for MovieFeedViewModeProvider. Each call to get fetches an ImageSelectorSet from
 * the Provider and returns a new provider built from it, so no instance is cached here.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.presentation.cards.ImageSelectorSet;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovieFeedViewModeProviderFactory implements Factory<MovieFeedViewModeProvider>
{
	private final Provider<ImageSelectorSet> imageSizeSelectorsProvider;

	/**
	 * Static entry point that does the same thing as the public constructor.
	 */
	public static MovieFeedViewModeProviderFactory create(Provider<ImageSelectorSet> imageSizeSelectorsProvider)
	{
		return new MovieFeedViewModeProviderFactory(imageSizeSelectorsProvider);
	}

	@Override
	public MovieFeedViewModeProvider get()
	{
		return new MovieFeedViewModeProvider(imageSizeSelectorsProvider.get());
	}

	public MovieFeedViewModeProviderFactory(Provider<ImageSelectorSet> imageSizeSelectorsProvider)
	{
		this.imageSizeSelectorsProvider = imageSizeSelectorsProvider;
	}
}

/*
 * Dagger factory for the generic FeedPresenter. Each call to get pulls a loader and a keyer from
 * their Providers and passes them to the static create method, which builds a new presenter.
 * Callers that already hold both dependencies can call create directly without going through
 * Providers.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.model.BaseItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory<T extends BaseItem> implements Factory<FeedPresenter<T>>
{
	private final Provider<FeedLoader<T>> feedLoaderProvider;
	private final Provider<FeedKeyed<T, String>> feedKeyerProvider;

	public FeedPresenterFactory(Provider<FeedLoader<T>> feedLoaderProvider, Provider<FeedKeyed<T, String>> feedKeyerProvider)
	{
		this.feedLoaderProvider = feedLoaderProvider;
		this.feedKeyerProvider = feedKeyerProvider;
	}

	@Override
	public FeedPresenter<T> get()
	{
		return create(feedLoaderProvider.get(), feedKeyerProvider.get());
	}

	/**
	 * Creates a new presenter on every call and keeps no instance.
	 */
	public static <T extends BaseItem> FeedPresenter<T> create(FeedLoader<T> feedLoader, FeedKeyed<T, String> feedKeyer)
	{
		return new FeedPresenter<T>(feedLoader, feedKeyer);
	}
}

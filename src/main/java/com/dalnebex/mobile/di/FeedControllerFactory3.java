/*
 * Supplies a ListFeedFragment typed as a Conductor Controller: get() takes a fragment from the
 * provider and routes it through FeedModule2 before returning it.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.feed.ListFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedControllerFactory3 implements Factory<Controller> {
	private final FeedModule2 module;
	private final Provider<ListFeedFragment> provider;

	public FeedControllerFactory3(FeedModule2 module, Provider<ListFeedFragment> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static FeedControllerFactory3 create(FeedModule2 module, Provider<ListFeedFragment> provider) {
		return new FeedControllerFactory3(module, provider);
	}

	/**
	 * The module call only confirms that the controller is non-null; its return value is dropped,
	 * and the same instance is returned after the null check.
	 */
	public static Controller provideFeedControllerView(FeedModule2 module, ListFeedFragment controller) {
		module.provideFeedController(controller);
		return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Controller get() {
		return provideFeedControllerView(module, provider.get());
	}
}

/*
 * Supplies the Show feed filter keyed by String by calling FeedModule2.provideFilter on each
 * get(); the module is the only state it holds.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.Show;

import dagger.internal.Factory;

public final class FeedFilterFactory implements Factory<FeedKeyed<Show, String>> {

	private final FeedModule2 module;

	public FeedFilterFactory(FeedModule2 module) {
		this.module = module;
	}

	public static FeedFilterFactory create(FeedModule2 module) {
		return new FeedFilterFactory(module);
	}

	/**
	 * Unlike the sibling factories, this method applies no null check, so the module's result is
	 * passed through as is.
	 */
	public static FeedKeyed<Show, String> provideFeedFilter(FeedModule2 module) {
		return module.provideFilter();
	}

	@Override
	public FeedKeyed<Show, String> get() {
		return provideFeedFilter(module);
	}

}

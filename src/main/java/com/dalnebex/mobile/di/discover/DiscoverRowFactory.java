/*
 * Supplies the discover screen's FeedLayoutType from DiscoverModule.provideRow. Because that
 * method returns the ROW constant, every get() yields ROW, and the null check still enforces the
 * non-nullable binding rule.
 */
package com.dalnebex.mobile.di.discover;

import com.dalnebex.presentation.feedlist.FeedLayoutType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverRowFactory implements Factory<FeedLayoutType> {
	private final DiscoverModule module;

	public DiscoverRowFactory(DiscoverModule module) {
		this.module = module;
	}

	public static DiscoverRowFactory create(DiscoverModule module) {
		return new DiscoverRowFactory(module);
	}

	public static FeedLayoutType provideDiscoverRow(DiscoverModule module) {
		FeedLayoutType layout = module.provideRow();
		return Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FeedLayoutType get() {
		return provideDiscoverRow(module);
	}
}

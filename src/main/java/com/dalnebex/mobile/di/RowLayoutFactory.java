/*
 * Supplies the FeedLayoutType for the rows screen from RowsModule.provideRow. Since that method
 * returns the ROW constant, get() yields ROW on every call, and the null check still guards the
 * non-nullable binding.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feedlist.FeedLayoutType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RowLayoutFactory implements Factory<FeedLayoutType> {

	private final RowsModule module;

	public RowLayoutFactory(RowsModule module) {
		this.module = module;
	}

	public static RowLayoutFactory create(RowsModule module) {
		return new RowLayoutFactory(module);
	}

	public static FeedLayoutType provideRowLayout(RowsModule module) {
		FeedLayoutType layoutType = module.provideRow();
		return Preconditions.checkNotNull(layoutType, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FeedLayoutType get() {
		return provideRowLayout(module);
	}
}

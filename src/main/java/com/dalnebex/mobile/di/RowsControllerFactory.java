/*
 * Exposes a MovieFeedController as a plain Conductor Controller. get() takes a controller from the
 * provider and passes it to RowsModule for its non-null argument check.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.feedlist.MovieFeedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RowsControllerFactory implements Factory<Controller> {

	private final RowsModule module;
	private final Provider<MovieFeedController> provider;

	public RowsControllerFactory(RowsModule module, Provider<MovieFeedController> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static RowsControllerFactory create(RowsModule module, Provider<MovieFeedController> provider) {
		return new RowsControllerFactory(module, provider);
	}

	/**
	 * The module's return value is ignored, so the same controller instance is returned once
	 * Dagger's null check passes.
	 */
	public static Controller provideRowsController(RowsModule module, MovieFeedController controller) {
		module.provideController(controller);
		return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Controller get() {
		return provideRowsController(module, provider.get());
	}
}

/*
 * Supplies the discover screen's row requests. get() takes a TmdbMovieFeedInteractor from its
 * provider and passes it to DiscoverModule.provideTmdbRows. No list is cached, so every call asks
 * the provider and the module again.
 */
package com.dalnebex.mobile.di.discover;

import app.core.paging.request.PagedRequest;
import com.dalnebex.data.tmdb.interactors.TmdbMovieFeedInteractor;
import com.dalnebex.domain.model.Movie2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverRowsFactory implements Factory<List<PagedRequest<Movie2>>> {

	private final DiscoverModule module;

	private final Provider<TmdbMovieFeedInteractor> provider;

	public DiscoverRowsFactory(DiscoverModule module, Provider<TmdbMovieFeedInteractor> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static DiscoverRowsFactory create(DiscoverModule module, Provider<TmdbMovieFeedInteractor> provider) {
		return new DiscoverRowsFactory(module, provider);
	}

	/**
	 * A null list would throw a NullPointerException here; with DiscoverModule's six-element list
	 * the check passes and the list is returned as is.
	 */
	public static List<PagedRequest<Movie2>> provideDiscoverRows(DiscoverModule module, TmdbMovieFeedInteractor interactor) {
		List<PagedRequest<Movie2>> rows = module.provideTmdbRows(interactor);
		return Preconditions.checkNotNull(rows, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public List<PagedRequest<Movie2>> get() {
		return provideDiscoverRows(module, provider.get());
	}
}

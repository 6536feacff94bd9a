/*
 * Binds FeedHeaderMapper as the FeedKeyed of CrewMember2 by String, passing it through
 * HeaderModule.provideHeaderInteractor. Each call to get() takes a mapper from interactorProvider
 * and returns it upcast.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.presentation.credits.FeedHeaderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListFeedInteractorFactory implements Factory<FeedKeyed<CrewMember2, String>> {
    private final HeaderModule module;
    private final Provider<FeedHeaderMapper> interactorProvider;

    public ListFeedInteractorFactory(HeaderModule headerModule, Provider<FeedHeaderMapper> provider) {
        this.module = headerModule;
        this.interactorProvider = provider;
    }

    public static ListFeedInteractorFactory create(HeaderModule headerModule, Provider<FeedHeaderMapper> provider) {
        return new ListFeedInteractorFactory(headerModule, provider);
    }

    /**
     * The mapper argument is returned, never the module's result. No Preconditions check is made,
     * so a null from the provider passes through unless provideHeaderInteractor rejects it.
     */
    public static FeedKeyed<CrewMember2, String> provideListFeedInteractor(HeaderModule headerModule, FeedHeaderMapper feedHeaderMapper) {
        headerModule.provideHeaderInteractor(feedHeaderMapper);
        return feedHeaderMapper;
    }

    @Override
    public FeedKeyed<CrewMember2, String> get() {
        return provideListFeedInteractor(this.module, this.interactorProvider.get());
    }
}

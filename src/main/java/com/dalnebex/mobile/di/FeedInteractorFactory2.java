/*
 * Exposes FeedSubModule.provideFeedInteractor as a Dagger Factory for a FeedKeyed of Celebrity
 * keyed by String. Each call to get() runs the static provideFeedInteractor with the stored
 * module.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.Celebrity;

import dagger.internal.Factory;

public final class FeedInteractorFactory2 implements Factory<FeedKeyed<Celebrity, String>> {
    private final FeedSubModule module;

    public FeedInteractorFactory2(FeedSubModule feedSubModule) {
        this.module = feedSubModule;
    }

    public static FeedInteractorFactory2 create(FeedSubModule feedSubModule) {
        return new FeedInteractorFactory2(feedSubModule);
    }

    /**
     * The module's result is returned as is; unlike the Preconditions-wrapped factories, no null
     * check is applied here.
     */
    public static FeedKeyed<Celebrity, String> provideFeedInteractor(FeedSubModule feedSubModule) {
        FeedKeyed<Celebrity, String> provideFeedInteractor = feedSubModule.provideFeedInteractor();
        return provideFeedInteractor;
    }

    @Override
    public FeedKeyed<Celebrity, String> get() {
        return provideFeedInteractor(this.module);
    }
}

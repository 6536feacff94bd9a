/*
 * Supplies the FeedDetailView used for navigation. On every get call, both a RouterNavigator and a
 * StubFeedDetailView are requested from their providers and passed to
 * NavigatorModule.provideNavigator. The RouterNavigator is what comes back.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.navigation.RouterNavigator;
import com.dalnebex.presentation.navigation.StubFeedDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<FeedDetailView> {
    private final NavigatorModule module;
    private final Provider<RouterNavigator> phoneNavigatorProvider;
    private final Provider<StubFeedDetailView> tabletNavigatorProvider;

    public NavigatorFactory(NavigatorModule module, Provider<RouterNavigator> phoneNavigatorProvider, Provider<StubFeedDetailView> tabletNavigatorProvider) {
        this.module = module;
        this.phoneNavigatorProvider = phoneNavigatorProvider;
        this.tabletNavigatorProvider = tabletNavigatorProvider;
    }

    public static NavigatorFactory create(NavigatorModule module, Provider<RouterNavigator> phoneNavigatorProvider, Provider<StubFeedDetailView> tabletNavigatorProvider) {
        return new NavigatorFactory(module, phoneNavigatorProvider, tabletNavigatorProvider);
    }

    public static FeedDetailView provideNavigator(NavigatorModule instance, RouterNavigator phoneNavigator, StubFeedDetailView tabletNavigator) {
        // The module's choice is discarded and this factory returns phoneNavigator directly. That
        // matches NavigatorModule, which also returns the phone navigator.
        instance.provideNavigator(phoneNavigator, tabletNavigator);
        return Preconditions.checkNotNull(phoneNavigator, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedDetailView get() {
        // tabletNavigatorProvider.get() still runs on each call, so a StubFeedDetailView is
        // obtained even though it is never returned.
        return provideNavigator(module, phoneNavigatorProvider.get(), tabletNavigatorProvider.get());
    }
}

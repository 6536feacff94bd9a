/*
 * Supplies MovieFeedViewModeProvider as the movie feed's ViewModeProvider through FeedModule. get
 * asks the provider for an instance on each call, hands it to bindFeedPresenter, and returns that
 * same instance after a null check.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.MovieFeedViewModeProvider;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedImplPresenterFactory implements Factory<ViewModeProvider> {
    private final FeedModule module;
    private final Provider<MovieFeedViewModeProvider> implProvider;

    public FeedImplPresenterFactory(FeedModule module, Provider<MovieFeedViewModeProvider> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static FeedImplPresenterFactory create(FeedModule module, Provider<MovieFeedViewModeProvider> implProvider) {
        return new FeedImplPresenterFactory(module, implProvider);
    }

    public static ViewModeProvider provideFeedPresenter(FeedModule instance, MovieFeedViewModeProvider impl) {
        // bindFeedPresenter just returns its input, so discarding its result changes nothing; the
        // null check below applies to the argument itself.
        instance.bindFeedPresenter(impl);
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModeProvider get() {
        return provideFeedPresenter(module, implProvider.get());
    }
}

/*
 * Static setters that write MovieFeedFragment's two injected fields directly. They must run before
 * the fragment's getters are called, or those getters throw.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.cards.PosterAdapter;

import javax.inject.Provider;

public final class MovieFeedFragmentInjector {
    public static void injectRecommendedDelegateProvider(MovieFeedFragment instance, Provider<PosterAdapter<Movie2>> provider) {
        instance.recommendedDelegateProvider = provider;
    }

    public static void injectMovieRequestsProvider(MovieFeedFragment instance, FeedSearchSource provider) {
        instance.movieRequestsProvider = provider;
    }
}

/*
 * Static setters that fill FeedFragment's two public dependency fields, whose getters throw until
 * these have been called.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.cards.PosterAdapter;

import javax.inject.Provider;

public final class FeedFragmentInjector {
    public static void setTvRequestsProvider(FeedFragment feedFragment, FeedListSource feedListSource) {
        feedFragment.tvRequestsProvider = feedListSource;
    }

    public static void setRecommendedDelegateProvider(FeedFragment feedFragment, Provider<PosterAdapter<Show>> provider) {
        feedFragment.recommendedDelegateProvider = provider;
    }
}

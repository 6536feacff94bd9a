/*
 * Static injection helpers for CreditsController: each method hands one dependency to the matching
 * setter, namely the presenter, the credits repository and the FeedDetailView navigator.
 */
package com.dalnebex.presentation.credits;

import com.dalnebex.domain.interactor.credits.CreditsRepository;
import com.dalnebex.presentation.navigation.FeedDetailView;

public final class FeedViewBinder {
    public static final void bindView(CreditsController instance, CreditsPresenter presenter) {
        instance.setPresenter(presenter);
    }

    public static final void bindCredits(CreditsController instance, CreditsRepository provider) {
        instance.setCreditsRequestProvider(provider);
    }

    public static final void bindNavigator(CreditsController instance, FeedDetailView view) {
        instance.setNavigator(view);
    }
}

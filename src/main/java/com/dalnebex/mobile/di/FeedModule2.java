/*
 * Binding methods for the live-TV feed screen. Two of them reject a null argument through Kotlin's
 * parameter check and return it unchanged, which lets a concrete LiveTvFeedViewModeProvider stand
 * in as the ViewModeProvider and a ListFeedFragment as the Controller.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.feed.ListFeedFragment;
import com.dalnebex.presentation.feed.LiveTvFeedViewModeProvider;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

public final class FeedModule2 {

    public final FeedKeyed<Show, String> provideFilter() {
        return null;
    }

    public final ViewModeProvider provideFeedScreen(LiveTvFeedViewModeProvider impl) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final Controller provideFeedController(ListFeedFragment controller) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "controller");
        return controller;
    }
}

/*
 * Provider methods for the TV row screen. They supply TvFeedController as the Controller, a fixed
 * ROW layout, and the list of paged Show requests read from a FeedListSource.
 * TvRowControllerFactory and TvRowLayoutFactory call the first two.
 */
package com.dalnebex.mobile.di;

import java.util.List;

import com.bluelinelabs.conductor.Controller;
import app.core.paging.request.PagedRequest;
import com.dalnebex.domain.interactor.feed.FeedListSource;
import com.dalnebex.domain.model.Show;
import com.dalnebex.presentation.feedlist.FeedLayoutType;
import com.dalnebex.presentation.feedlist.TvFeedController;

import kotlin.jvm.internal.Intrinsics;

public final class TvRowModule {

    public final Controller provideRowController(TvFeedController tvFeedController) {
        Intrinsics.checkParameterIsNotNull(tvFeedController, "controller");
        return tvFeedController;
    }

    public final FeedLayoutType provideRowLayout() {
        return FeedLayoutType.ROW;
    }

    public final List<PagedRequest<Show>> provideRowRequests(
            FeedListSource tvRequestProvider) {
        Intrinsics.checkParameterIsNotNull(tvRequestProvider, "tvRequestProvider");
        // Each call asks the source again through getFeeds(); nothing is cached here.
        return tvRequestProvider.getFeeds();
    }
}

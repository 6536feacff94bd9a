/*
 * Bindings for the movie rows screen: the layout is fixed to ROW, a MovieFeedController is handed
 * back as a plain Controller after a non-null argument check, and the row requests come from a
 * FeedSearchSource.
 */
package com.dalnebex.mobile.di;

import app.core.paging.request.PagedRequest;
import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.feedlist.FeedLayoutType;
import com.dalnebex.presentation.feedlist.MovieFeedController;

import java.util.List;

public final class RowsModule {

    public final FeedLayoutType provideRow() {
        return FeedLayoutType.ROW;
    }

    public final Controller provideController(MovieFeedController controller) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "controller");
        return controller;
    }

    /**
     * After its parameter check, the module returns the list from getFeeds directly, without
     * wrapping or changing it.
     */
    public final List<PagedRequest<Movie2>> provideRows(FeedSearchSource movieRequestProvider) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(movieRequestProvider, "movieRequestProvider");
        return movieRequestProvider.getFeeds();
    }

}

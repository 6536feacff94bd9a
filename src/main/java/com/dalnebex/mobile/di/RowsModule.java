package com.dalnebex.mobile.di;

import com.dalnebex.domain.interactor.feed.FeedSearchSource;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.feedlist.FeedLayoutType;
import com.dalnebex.presentation.feedlist.MovieFeedController;

import java.util.List;

public final class RowsModule {

    /**
     * Every feed built from this module uses the ROW layout.
     */
    public final FeedLayoutType provideRow() {
        return FeedLayoutType.ROW;
    }

    /**
     * Returns the controller unchanged, and throws if it is null.
     */
    public final e.b.a.e_2 provideController(MovieFeedController controller) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "controller");
        return controller;
    }

    /**
     * The list from getFeeds() is returned as is.
     */
    public final List<e.k.p.b.e_2<Movie2>> provideRows(FeedSearchSource movieRequestProvider) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(movieRequestProvider, "movieRequestProvider");
        return movieRequestProvider.getFeeds();
    }

}

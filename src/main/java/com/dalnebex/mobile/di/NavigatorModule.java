package com.dalnebex.mobile.di;

import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.navigation.RouterNavigator;
import com.dalnebex.presentation.navigation.StubFeedDetailView;

/**
 * Both navigators are injected, so StubFeedDetailView must stay bindable even though it is
 * ignored.
 */
public final class NavigatorModule {
    // The tablet navigator is requested, but the phone navigator is always used
    public final FeedDetailView provideNavigator(RouterNavigator phoneNavigator, StubFeedDetailView tabletNavigator) {
        return phoneNavigator;
    }
}

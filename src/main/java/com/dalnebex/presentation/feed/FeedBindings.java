/*
 * Static helpers that each hand one dependency to a FeedController through a setter: image size
 * selectors, presenter, detail navigator and view mode provider.
 */
package com.dalnebex.presentation.feed;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.navigation.FeedDetailView;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

public final class FeedBindings {
    public static <T extends BaseItem> void bindImageSizeSelectors(FeedController<T> feedController, ImageSelectorSet imageSelectorSet) {
        feedController.setImageSizeSelectors(imageSelectorSet);
    }

    public static <T extends BaseItem> void bindPresenter(FeedController<T> feedController, FeedPresenter<T> feedPresenter) {
        // Only stores the presenter on the controller; nothing is bound or started here.
        feedController.setPresenter(feedPresenter);
    }

    public static <T extends BaseItem> void bindDetailView(FeedController<T> feedController, FeedDetailView feedDetailView) {
        // The detail view is stored as the controller's navigator.
        feedController.setNavigator(feedDetailView);
    }

    public static <T extends BaseItem> void bindViewModeProvider(FeedController<T> feedController, ViewModeProvider viewModeProvider) {
        feedController.setViewModeProvider(viewModeProvider);
    }
}

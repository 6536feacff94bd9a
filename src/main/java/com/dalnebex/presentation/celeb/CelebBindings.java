package com.dalnebex.presentation.celeb;

import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.navigation.FeedDetailView;

/**
 * Static helpers that hand CelebController its presenter, image size selectors and navigator, and
 * CelebImageListController its image size selectors and navigator, each through the controller's
 * own setter.
 */
public final class CelebBindings {
    public static void attachListener(CelebController attachListener, CelebPresenter presenter) {
        attachListener.setPresenter(presenter);
    }

    public static void attachViewListener(CelebController attachViewListener, ImageSelectorSet imageSelectors) {
        attachViewListener.setImageSizeSelectors(imageSelectors);
    }

    public static void attachClickListener(CelebController attachClickListener, FeedDetailView navigator) {
        attachClickListener.setNavigator(navigator);
    }

    public static void attach(CelebImageListController controller,
        ImageSelectorSet imageSizeSelectors) {
        controller.setImageSizeSelectors(imageSizeSelectors);
    }

    public static void attach(CelebImageListController controller,
        FeedDetailView detailView) {
        controller.setNavigator(detailView);
    }
}

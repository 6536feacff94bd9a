package com.dalnebex.presentation.celeb;

import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.navigation.FeedDetailView;

/**
 * Static helpers that forward each dependency to the matching setter on the controller.
 */
public final class CelebBindings {

    public static void attach(CelebImageListController controller,
        ImageSelectorSet imageSizeSelectors) {
        controller.setImageSizeSelectors(imageSizeSelectors);
    }

    public static void attach(CelebImageListController controller,
        FeedDetailView detailView) {
        controller.setDetailView(detailView);
    }
}

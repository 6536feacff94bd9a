/*
 * Static helpers that pass an image selector set or a navigator to a CelebCreditListController
 * through its public setters, forwarding each argument unchanged.
 */
package com.dalnebex.presentation.celeb;

import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.navigation.FeedDetailView;

public final class CelebCreditBridge {
    public static void injectImageSizeSelectors(CelebCreditListController controller, ImageSelectorSet imageSizeSelectors) {
        controller.setImageSizeSelectors(imageSizeSelectors);
    }

    public static void injectNavigator(CelebCreditListController controller, FeedDetailView navigator) {
        controller.setNavigator(navigator);
    }
}

/*
 * Static setters that inject a DetailsPagerController's dependencies: the image size selectors,
 * cast delegate provider and auto-load flag go straight into package-visible fields, while the
 * presenter, holder recycler and detail view go through the controller's own setters.
 */
package com.dalnebex.presentation.feed2;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;
import com.dalnebex.presentation.navigation.FeedDetailView;

import javax.inject.Provider;

public final class FeedControllerSetters {
    /**
     * Assigns the field directly, so no controller logic runs, and the field must be visible from
     * this package.
     */
    public static <T extends BaseItem> void setImageSizeSelectors(DetailsPagerController<T> detailsPagerController, ImageSelectorSet imageSelectorSet) {
        detailsPagerController.imageSizeSelectors = imageSelectorSet;
    }

    /**
     * The presenter is handed to setPresenter.
     */
    public static <T extends BaseItem> void setItemListener(DetailsPagerController<T> detailsPagerController, FeedPresenter<T> feedPresenter) {
        detailsPagerController.setPresenter(feedPresenter);
    }

    public static <T extends BaseItem> void setRecyclerCache(DetailsPagerController<T> detailsPagerController, RecyclerPagerAdapter.HolderRecycler holderRecycler) {
        detailsPagerController.setRecyclerCache(holderRecycler);
    }

    public static <T extends BaseItem> void setDelegate(DetailsPagerController<T> detailsPagerController, FeedDetailView feedDetailView) {
        detailsPagerController.setDetailView(feedDetailView);
    }

    /**
     * Stores the provider itself, so no delegate is created here.
     */
    public static <T extends BaseItem> void setCastDelegateProvider(DetailsPagerController<T> detailsPagerController, Provider<MemberAdapterDelegate<CastMember2>> castDelegateProvider) {
        detailsPagerController.castDelegateProvider = castDelegateProvider;
    }

    /**
     * Plain field write; nothing reacts to the change here.
     */
    public static <T extends BaseItem> void setAutoLoad(DetailsPagerController<T> detailsPagerController, boolean autoLoad) {
        detailsPagerController.autoLoad = autoLoad;
    }

}

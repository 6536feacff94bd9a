/*
 * Provider methods for the live TV screen. They expose FeedFragment as the screen's Controller,
 * report live TV as always enabled, and build the poster adapter and the cast-member delegate.
 * Each method null-checks its arguments through Kotlin Intrinsics, which throws before any object
 * is built. ScreenControllerFactory, LiveTvImageViewFactory and CollectionPresenterFactory call
 * into this class.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.Show;
import com.dalnebex.R;
import com.dalnebex.presentation.feed2.FeedFragment;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTvModule {

    public final Controller provideLiveTvController(FeedFragment feedFragment) {
        Intrinsics.checkParameterIsNotNull(feedFragment, "controller");
        return feedFragment;
    }

    public final boolean isLiveTvEnabled() {
        return true;
    }

    public final PosterAdapter<Show> provideLiveTvImageView(
            Activity activity, ImageSelectorSet imageSizeSelectors) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(imageSizeSelectors, "imageSizeSelectors");
        // The two true flags and the icon are fixed here. Image sizing comes from the primary
        // selector, whereas the cast delegate below uses the secondary one.
        return new PosterAdapter<>(activity, true, true, R.drawable.ic_live_tv_white_48dp, imageSizeSelectors.getPrimarySelector());
    }

    public final MemberAdapterDelegate<CastMember2> provideLiveTvPresenter(
            Controller controller,
            ImageSelectorSet imageSizeSelectors) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(imageSizeSelectors, "imageSizeSelectors");
        // A new delegate is created on every call, bound to CastMember2 and to the given
        // controller.
        return new MemberAdapterDelegate<>(
                CastMember2.class, controller, true, imageSizeSelectors.getSecondarySelector(), null
        );
    }
}

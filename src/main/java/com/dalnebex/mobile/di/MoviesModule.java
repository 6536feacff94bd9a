/*
 * Provider methods for the movies screen, mirroring LiveTvModule with movie types.
 * MovieFeedFragment becomes the Controller, movies are always reported enabled, and a poster
 * adapter and a cast-member delegate are built. Each method null-checks its arguments through
 * Kotlin Intrinsics, which throws before anything is constructed. MoviesControllerFactory and
 * MoviesPresenterFactory call into this class.
 */
package com.dalnebex.mobile.di;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.R;
import com.dalnebex.presentation.feed2.MovieFeedFragment;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.PosterAdapter;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesModule {

    public final Controller provideMoviesController(
            MovieFeedFragment movieFeedFragment) {
        Intrinsics.checkParameterIsNotNull(movieFeedFragment, "controller");
        return movieFeedFragment;
    }

    public final boolean isMoviesEnabled() {
        return true;
    }

    public final PosterAdapter<Movie2> provideMoviesImageView(
            Activity activity, ImageSelectorSet imageSizeSelectors) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(imageSizeSelectors, "imageSizeSelectors");
        // A new adapter is built per call with the movie icon and the primary selector; the cast
        // delegate below uses the secondary selector instead.
        return new PosterAdapter<>(activity, true, true, R.drawable.ic_local_movies_white_48dp, imageSizeSelectors.getPrimarySelector());
    }

    public final MemberAdapterDelegate<CastMember2> provideMoviesPresenter(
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

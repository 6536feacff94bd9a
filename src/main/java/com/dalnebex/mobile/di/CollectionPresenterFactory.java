/*
 * Supplies a MemberAdapterDelegate for CastMember2 items by delegating to
 * LiveTvModule.provideLiveTvPresenter. Each call to get() resolves a Controller and then an
 * ImageSelectorSet from its two providers. It hands them to the static provideCollectionPresenter,
 * so every get() builds a new delegate. The static method wraps the module call with a
 * Preconditions null check on the result.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.domain.model.CastMember2;
import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.credits.MemberAdapterDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionPresenterFactory implements Factory<MemberAdapterDelegate<CastMember2>> {
    private final LiveTvModule module;
    private final Provider<Controller> controllerProvider;
    private final Provider<ImageSelectorSet> selectorsProvider;

    public CollectionPresenterFactory(LiveTvModule liveTvModule, Provider<Controller> provider, Provider<ImageSelectorSet> provider2) {
        this.module = liveTvModule;
        this.controllerProvider = provider;
        this.selectorsProvider = provider2;
    }

    public static CollectionPresenterFactory create(LiveTvModule liveTvModule, Provider<Controller> provider, Provider<ImageSelectorSet> provider2) {
        return new CollectionPresenterFactory(liveTvModule, provider, provider2);
    }

    /**
     * LiveTvModule throws on a null controller or selector set before any delegate is built. The
     * delegate it returns is sized by the set's secondary selector, not the primary one used for
     * poster adapters.
     */
    public static MemberAdapterDelegate<CastMember2> provideCollectionPresenter(LiveTvModule liveTvModule, Controller controller, ImageSelectorSet imageSelectorSet) {
        MemberAdapterDelegate<CastMember2> provideLiveTvPresenter = liveTvModule.provideLiveTvPresenter(controller, imageSelectorSet);
        Preconditions.checkNotNull(provideLiveTvPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLiveTvPresenter;
    }

    @Override
    public MemberAdapterDelegate<CastMember2> get() {
        // Providers are read left to right, controller first. The controller provider is typed as
        // plain Controller, so whichever binding supplies Controller decides the concrete
        // controller the delegate receives.
        return provideCollectionPresenter(this.module, this.controllerProvider.get(), this.selectorsProvider.get());
    }
}

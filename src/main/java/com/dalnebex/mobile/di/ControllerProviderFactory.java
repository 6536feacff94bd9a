/*
 * Binds PeopleSearchFragment as the graph's Controller by routing it through
 * ArticleControllerModule.bindController. Each call to get() takes the fragment from
 * controllerProvider and passes it to the static provideController. That method returns the same
 * fragment, typed as Controller.
 */
package com.dalnebex.mobile.di;

import com.bluelinelabs.conductor.Controller;
import com.dalnebex.presentation.search.PeopleSearchFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerProviderFactory implements Factory<Controller> {
    private final ArticleControllerModule module;
    private final Provider<PeopleSearchFragment> controllerProvider;

    public ControllerProviderFactory(ArticleControllerModule articleControllerModule, Provider<PeopleSearchFragment> provider) {
        this.module = articleControllerModule;
        this.controllerProvider = provider;
    }

    public static ControllerProviderFactory create(ArticleControllerModule articleControllerModule, Provider<PeopleSearchFragment> provider) {
        return new ControllerProviderFactory(articleControllerModule, provider);
    }

    /**
     * Only the fragment passed in is returned; bindController's result is never used.
     * Preconditions throws if the fragment is null.
     */
    public static Controller provideController(ArticleControllerModule articleControllerModule, PeopleSearchFragment peopleSearchFragment) {
        articleControllerModule.bindController(peopleSearchFragment);
        Preconditions.checkNotNull(peopleSearchFragment, "Cannot return null from a non-@Nullable @Provides method");
        return peopleSearchFragment;
    }

    @Override
    public Controller get() {
        return provideController(this.module, this.controllerProvider.get());
    }
}

/*
 * Binds ListViewModeFactory as the ViewModeProvider by passing it through
 * HeaderModule.bindPresenter. Each call to get() takes the factory from viewProvider and passes it
 * to the static provideView. That method returns the same object, upcast.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.credits.ListViewModeFactory;
import com.dalnebex.presentation.viewmode.ViewModeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<ViewModeProvider> {
    private final HeaderModule module;
    private final Provider<ListViewModeFactory> viewProvider;

    public ViewProviderFactory(HeaderModule headerModule, Provider<ListViewModeFactory> provider) {
        this.module = headerModule;
        this.viewProvider = provider;
    }

    public static ViewProviderFactory create(HeaderModule headerModule, Provider<ListViewModeFactory> provider) {
        return new ViewProviderFactory(headerModule, provider);
    }

    /**
     * The result of bindPresenter is discarded, so the argument itself is returned. Preconditions
     * throws if it is null.
     */
    public static ViewModeProvider provideView(HeaderModule headerModule, ListViewModeFactory listViewModeFactory) {
        headerModule.bindPresenter(listViewModeFactory);
        Preconditions.checkNotNull(listViewModeFactory, "Cannot return null from a non-@Nullable @Provides method");
        return listViewModeFactory;
    }

    @Override
    public ViewModeProvider get() {
        return provideView(this.module, this.viewProvider.get());
    }
}

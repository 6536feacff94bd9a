/*
 * Declares the AndroidInjector for SearchResultsController; Builder.create seeds the controller
 * instance, then builds the injector.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.SearchResultsController;

import dagger.android.AndroidInjector;

public interface SearchResultsControllerComponent extends AndroidInjector<SearchResultsController> {

    public static abstract class Builder extends AndroidInjector.Builder<SearchResultsController> {}
}

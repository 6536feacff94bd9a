/*
 * Declares the AndroidInjector for MultiSearchController; Builder.create seeds the controller
 * instance, then builds the injector.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MultiSearchController;

import dagger.android.AndroidInjector;

public interface MultiSearchControllerComponent extends AndroidInjector<MultiSearchController> {

    public static abstract class Builder extends AndroidInjector.Builder<MultiSearchController> {}
}

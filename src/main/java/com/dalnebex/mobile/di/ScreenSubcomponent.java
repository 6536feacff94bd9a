package com.dalnebex.mobile.di;

import com.dalnebex.presentation.home.HomeController;

import dagger.android.AndroidInjector;

/**
 * Injects members into the home screen's HomeController (no ScreenController exists) through the
 * AndroidInjector contract.
 */
public interface ScreenSubcomponent extends AndroidInjector<HomeController> {

    abstract class Builder extends AndroidInjector.Builder<HomeController> {}

}

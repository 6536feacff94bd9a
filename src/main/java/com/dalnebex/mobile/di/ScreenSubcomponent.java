package com.dalnebex.mobile.di;

import com.dalnebex.presentation.screen.ScreenController;

import dagger.android.AndroidInjector;

/**
 * Injects members into a ScreenController through the AndroidInjector contract.
 */
public interface ScreenSubcomponent extends AndroidInjector<ScreenController> {

    abstract class Builder extends AndroidInjector.Builder<ScreenController> {}

}

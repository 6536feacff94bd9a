/*
 * Dagger-Android injector that fills a CelebController; its Builder is seeded with the controller
 * being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebController;

import dagger.android.AndroidInjector;

public interface CelebDetailSubcomponent extends AndroidInjector<CelebController> {

    public static abstract class Builder extends AndroidInjector.Builder<CelebController> {
    }
}

/*
 * Dagger-Android injector that fills a CelebTvFragment; its Builder is seeded with the fragment
 * being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebTvFragment;

import dagger.android.AndroidInjector;

public interface CelebProfileSubcomponent extends AndroidInjector<CelebTvFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<CelebTvFragment> {
    }
}

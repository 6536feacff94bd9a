/*
 * Dagger-Android injector that fills a CelebMovieFragment; its Builder is seeded with the fragment
 * being injected.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebMovieFragment;

import dagger.android.AndroidInjector;

public interface CelebSearchSubcomponent extends AndroidInjector<CelebMovieFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<CelebMovieFragment> {
    }
}

/*
 * Declares the AndroidInjector for MovieSearchFragment; Builder.create seeds the fragment
 * instance, then builds the injector.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.MovieSearchFragment;

import dagger.android.AndroidInjector;

public interface MovieSearchFragmentComponent extends AndroidInjector<MovieSearchFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<MovieSearchFragment> {}
}

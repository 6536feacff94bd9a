/*
 * Member-injection contract for MovieFeedFragment; the nested Builder is the AndroidInjector
 * builder that creates the subcomponent.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed2.MovieFeedFragment;

import dagger.android.AndroidInjector;

public interface DetailSubcomponent extends AndroidInjector<MovieFeedFragment> {

    abstract class Builder extends AndroidInjector.Builder<MovieFeedFragment> {}

}

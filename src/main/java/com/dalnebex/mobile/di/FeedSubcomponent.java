/*
 * Member-injection contract for PageFeedFragment, created through the nested AndroidInjector
 * builder.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.feed.PageFeedFragment;

import dagger.android.AndroidInjector;

public interface FeedSubcomponent extends AndroidInjector<PageFeedFragment> {

	abstract class Builder extends AndroidInjector.Builder<PageFeedFragment> {}

}

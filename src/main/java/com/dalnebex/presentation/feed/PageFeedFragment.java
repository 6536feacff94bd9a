/*
 * Feed screen for movies, built on FeedController2. It is created either from a Feed state, which
 * is converted into the argument Bundle, or from a Bundle directly. It looks up views by id
 * through a lazily created cache. Clicking a Movie2 opens its details through the navigator, and
 * the retry hook opens the menu.
 */
package com.dalnebex.presentation.feed;

import android.os.Bundle;
import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.FeedItem;
import com.dalnebex.domain.model.Movie2;
import com.dalnebex.presentation.mvi.BaseMviController;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view that displays a list of items.
 */
public final class PageFeedFragment extends FeedController2<Movie2>
{
	private HashMap viewCache17;

	public PageFeedFragment(Feed<Movie2> initialViewState)
	{
		// Converts the state into arguments so that both constructors share the Bundle-based
		// setup.
		this(BaseMviController.Companion.toBundle(initialViewState));
	}

	public PageFeedFragment(Bundle args)
	{
		super(args);
		Intrinsics.checkParameterIsNotNull(args, "args");
	}

	@Override
	public void clearCache()
	{
		// Clears the entries but keeps the map for reuse.
		HashMap cache = this.viewCache17;
		if (cache != null)
		{
			cache.clear();
		}
	}

	/**
	 * Finds a view by id once and returns the remembered view afterwards. Returns null, and caches
	 * nothing, until a root view exists.
	 */
	public View findCachedView(int id)
	{
		if (this.viewCache17 == null)
		{
			this.viewCache17 = new HashMap();
		}

		View view = (View)this.viewCache17.get(id);
		if (view == null)
		{
			View rootView = this.getView();
			if (rootView == null)
			{
				return null;
			}

			view = rootView.findViewById(id);
			// A null found here is stored, but get treats it as a miss, so the lookup runs again
			// on the next call.
			this.viewCache17.put(id, view);
		}

		return view;
	}


	@Override
	public void onItemClicked(BaseItem item)
	{
		Intrinsics.checkParameterIsNotNull(item, "item");
		// Clicks on items of other types do nothing.
		if (item instanceof Movie2)
		{
			// Pairs the current view state with the clicked item, and the current view mode goes
			// along with it: the mode's isIndicatorHidden says whether elements are shared.
			FeedItem feedItem = new FeedItem<Movie2>((Feed) this.getViewState(), item);
			this.getNavigator().showMovieFeedDetails(feedItem, getViewModeManager().isIndicatorHidden());
		}

	}

	@Override
	public void setBtnRetry(View searchButton)
	{
		Intrinsics.checkParameterIsNotNull(searchButton, "searchButton");
		// Opens the menu anchored to the view passed in.
		this.getNavigator().showMenu(searchButton);
	}


}
